package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	int m_GameMode=0;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	float m_J_RetinaD=0.0f;
	int[] m_imgd=new int[300];
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int m_n=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	/**
	 * Holds two score tables of 10 entries per game, the second starting at MaxGames*10.
	 */
	int[] m_High=new int[bb_.g_MaxGames*10*2];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int[] m_chan=new int[33];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	float m_XOff=0.0f;
	int m_mdAll=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Font=0;
	int m_LChan=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_o=0;
	// Writes settings, badge bitfields and high scores as "|"-separated values, each block followed by a checksum
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		// The shared fields m_n, m_w, m_v, m_b, m_g and m_h serve as loop counters here, so a save
		// overwrites whatever they held.
		this.m_n = 0;
		while(this.m_n<=24){
			t_out=t_out+String.valueOf(this.m_Set[this.m_n])+"|";
			// The settings checksum weights each value by its index, so m_Set[0] never affects it.
			// For example, m_Set[1]=2 and m_Set[3]=1 give 2*1+1*3=5.
			t_sum+=this.m_Set[this.m_n]*this.m_n;
			this.m_n=this.m_n+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		this.m_w = 0;
		while(this.m_w<=7){
			this.m_v = 0;
			this.m_b = 0;
			while(this.m_b<=31){
				// Bit b of word w holds badge w*32+b, so 8 words cover all 256 badges. A set bit
				// 31 makes that word save as a negative number.
				this.m_v+=(this.m_Badge[this.m_w*32+this.m_b] ? 1 : 0)<<this.m_b;
				this.m_b=this.m_b+1;
			}
			t_out=t_out+String.valueOf(this.m_v)+"|";
			t_sum+=this.m_v;
			this.m_w=this.m_w+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		this.m_g = 0;
		while(this.m_g<=bb_.g_MaxGames-1){
			this.m_h = 0;
			while(this.m_h<=9){
				t_out=t_out+String.valueOf(this.m_High[this.m_g*10+this.m_h])+"|";
				// Each game gets its own checksum, written after its 20 values. First-table scores
				// are weighted by h+4 and second-table scores by g+h+3.
				t_sum+=this.m_High[this.m_g*10+this.m_h]*(this.m_h+4);
				t_out=t_out+String.valueOf(this.m_High[this.m_g*10+this.m_h+bb_.g_MaxGames*10])+"|";
				t_sum+=this.m_High[this.m_g*10+this.m_h+bb_.g_MaxGames*10]*(this.m_g+this.m_h+3);
				this.m_h=this.m_h+1;
			}
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
			this.m_g=this.m_g+1;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		// Modes 10 and above come back paused, with PausedIn starting at half the screen height.
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// The update rate drops to 5 while suspended, and every suspend writes the save state.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick, int t_fController){
		return bb_input.g_JoyY(t_fStick,t_fController);
	}
	public final float p_StickX(int t_fStick, int t_fController){
		return bb_input.g_JoyX(t_fStick,t_fController);
	}
	public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController){
		if(bb_.g_iCadeControls==0){
			int t_10=t_fn;
			if(t_10==0){
				// Returns 1 if any bound key, joystick button or on-screen button is held, or,
				// when t_fAllowStick is 1, the stick is past 0.4. The codes 38 and 87 are Up and
				// W.
				if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (!(p_StickY(0,t_fController)<-.4f)||t_fAllowStick!=1) && this.m_but[0]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==3){
				if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && bb_input.g_JoyDown(8,t_fController)==0 && (!(p_StickX(0,t_fController)<-.4f)||t_fAllowStick!=1) && this.m_but[3]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==5){
				if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && bb_input.g_JoyDown(10,t_fController)==0 && (!(p_StickX(0,t_fController)>.4f)||t_fAllowStick!=1) && this.m_but[5]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==8){
				if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && bb_input.g_JoyDown(11,t_fController)==0 && (!(p_StickY(0,t_fController)>.4f)||t_fAllowStick!=1) && this.m_but[8]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==10){
				if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && this.m_but[10]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==11){
				if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && this.m_but[11]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==12){
				if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && this.m_but[12]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==13){
				if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && bb_input.g_JoyDown(3,t_fController)==0 && this.m_but[13]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==14){
				if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && bb_input.g_JoyDown(4,t_fController)==0 && this.m_but[14]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==15){
				if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && bb_input.g_JoyDown(5,t_fController)==0 && this.m_but[15]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_10==99){
				// Action 99 combines Escape, Delete, Backspace, joystick buttons 6, 7 and 14, and
				// on-screen buttons 16, 17 and 19.
				if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(46)==0&& bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0&& bb_input.g_JoyDown(14,t_fController)==0 && this.m_but[16]==0 && this.m_but[17]==0 && this.m_but[19]==0){
					return 0;
				}else{
					return 1;
				}
			}
		}
		// In iCade mode, letter keys and the stick are not read. Only arrows, a few control keys,
		// joystick buttons and on-screen buttons count.
		if(bb_.g_iCadeControls==1){
			int t_11=t_fn;
			if(t_11==0){
				if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || this.m_but[0]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==3){
				if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0  || this.m_but[3]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==5){
				if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0  || this.m_but[5]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==8){
				if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0  || this.m_but[8]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==10){
				if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || this.m_but[10]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==11){
				if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || this.m_but[11]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==12){
				if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || this.m_but[12]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==13){
				if(bb_input.g_JoyDown(3,t_fController)!=0 || this.m_but[13]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==14){
				if(bb_input.g_JoyDown(4,t_fController)!=0 || this.m_but[14]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==15){
				if(bb_input.g_JoyDown(5,t_fController)!=0 || this.m_but[15]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_11==99){
				if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0|| bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0|| bb_input.g_JoyDown(14,t_fController)!=0 || this.m_but[16]!=0 || this.m_but[17]!=0 || this.m_but[19]!=0){
					return 1;
				}else{
					return 0;
				}
			}
		}
		// Unknown action numbers, or an iCadeControls value other than 0 or 1, read as not
		// pressed.
		return 0;
	}
	public final int p_ResetDraw(){
		this.m_J_Scale_X=1.0f;
		this.m_J_Scale_Y=1.0f;
		this.m_J_Rot=0.0f;
		this.m_J_R=255.0f;
		this.m_J_G=255.0f;
		this.m_J_B=255.0f;
		this.m_J_A=1.0f;
		return 0;
	}
	public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa){
		// A red value of -3717 or less keeps the previous clear colour. The draw state and the
		// sprite queue are reset either way.
		if(t_fr>-3717.0f){
			this.m_J_CLS_R=t_fr;
			this.m_J_CLS_G=t_fg;
			this.m_J_CLS_B=t_fb;
			this.m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		this.m_sprtup=0;
		return 0;
	}
	public final int p_SetSize(float t_fx, float t_fy){
		this.m_J_Scale_X=t_fx;
		// The height scale follows the width unless a y above -3717 is given.
		this.m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			this.m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	// Queues a sprite as a 15-float record: image, x, y, rotation, scale x/y, frame, alpha, r, g, b
	public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff){
		// 37485 is 37500 minus one 15-float record, so at most 2500 records fit. Later draws are
		// dropped until CLS2D resets m_sprtup.
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=(float)(t_fi);
			// Only x is shifted by m_XOff when queued.
			this.m_sprt[this.m_sprtup+1]=this.m_XOff+t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=t_ff;
			this.m_sprt[this.m_sprtup+4]=this.m_J_Scale_X;
			this.m_sprt[this.m_sprtup+5]=this.m_J_Scale_Y;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		this.m_J_A=t_fa;
		return 0;
	}
	public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa){
		this.m_J_R=t_fr;
		this.m_J_G=t_fg;
		this.m_J_B=t_fb;
		// An alpha of -3717 or less leaves the current alpha unchanged.
		if(t_fa>-3717.0f){
			this.m_J_A=t_fa;
		}
		return 0;
	}
	// An image index of -3717 marks a rectangle record
	public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh){
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3717;
			this.m_sprt[this.m_sprtup+1]=this.m_XOff+t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			this.m_sprt[this.m_sprtup+4]=t_fw;
			this.m_sprt[this.m_sprtup+5]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy){
		int t_fl=0;
		// t_fc moves the start back along the baseline by t_fc/2 of (length-1) character widths,
		// so 0 anchors the first character and 1 centres the text. With width 8, scale 1 and
		// "ABC", t_fc=1 moves it 16*0.5=8 units back.
		float t_fsx=t_fx+(float)Math.sin((-this.m_J_Rot-90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X*(t_ftxt.length()-1))*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-this.m_J_Rot-90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X*(t_ftxt.length()-1))*(t_fc/2.0f);
		// t_fcy works the same way across lines but is offset by 1, so t_fcy=1 adds no shift.
		t_fsx=t_fsx+(float)Math.sin(-this.m_J_Rot*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fsy=t_fsy-(float)Math.cos(-this.m_J_Rot*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fx2=t_fsx;
		float t_fy2=t_fsy;
		for(int t_fn=0;t_fn<=t_ftxt.length()-1;t_fn=t_fn+1){
			// Font frames are counted from space (32). A space gives 0, so it advances without
			// drawing, and codes past 159 are not drawn.
			int t_fv=(int)(t_ftxt.charAt(t_fn)-32);
			// A literal "\n" starts a new line
			if((t_ftxt.charAt(t_fn))=='\\' && (t_ftxt.charAt(t_fn+1))=='n'){
				t_fn=t_fn+1;
				// -32 suppresses the advance below, so the new line starts exactly at its line
				// origin.
				t_fv=-32;
				t_fl=t_fl+1;
				t_fx2=t_fsx+(float)Math.sin((-this.m_J_Rot+180.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y*(t_fl));
				t_fy2=t_fsy-(float)Math.cos((-this.m_J_Rot+180.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y*(t_fl));
			}
			if(t_fv>0 && t_fv<128){
				p_DrawImg(this.m_J_Font,t_fx2,t_fy2,t_fv);
			}
			if(t_fv>-32){
				t_fx2=t_fx2+(float)Math.sin((-this.m_J_Rot+90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X);
				t_fy2=t_fy2-(float)Math.cos((-this.m_J_Rot+90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh){
		int t_fo=0;
		this.m_n=0;
		while(this.m_n<=9){
			// Only touches flagged in m_td count, and the box edges are exclusive.
			if(this.m_td[this.m_n]!=0){
				if(this.m_tx[this.m_n]>t_fx-t_fw*.5f){
					if(this.m_ty[this.m_n]>t_fy-t_fh*.5f){
						if(this.m_tx[this.m_n]<t_fw*.5f+t_fx){
							if(this.m_ty[this.m_n]<t_fh*.5f+t_fy){
								t_fo=1;
							}
						}
					}
				}
			}
			this.m_n=this.m_n+1;
		}
		return t_fo;
	}
	public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan){
		// Effects play only when m_Set[5] is 1 or 2.
		if(this.m_Set[5]==1 || this.m_Set[5]==2){
			// Channels are reused round-robin over the first 24 entries of m_chan, stopping
			// whatever still plays there. Java's % keeps the sign, so the <0 guard covers a
			// negative starting value.
			this.m_LChan=(this.m_LChan+1)%24;
			if(this.m_LChan<0){
				this.m_LChan=0;
			}
			if(this.m_LChan>31){
				this.m_LChan=0;
			}
			bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
			bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan],t_fpan);
			bb_audio.g_PlaySound(m_sfx[t_fs],this.m_chan[this.m_LChan],0);
		}
		return 0;
	}
	public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		this.m_o=0;
		this.m_n=0;
		while(this.m_n<=9){
			// The hit box is the image size times RetinaD and the current scale, centred on the
			// point. Unlike MouseIn_Centered, it ignores m_td and needs m_mdAll > 0.
			if(this.m_tx[this.m_n]>t_fx-this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f){
				if(this.m_tx[this.m_n]<this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx){
					if(this.m_ty[this.m_n]>t_fy-this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f){
						if(this.m_ty[this.m_n]<this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy){
							if(this.m_mdAll>0){
								this.m_o=1;
							}
						}
					}
				}
			}
			this.m_n=this.m_n+1;
		}
		return this.m_o;
	}
	public final String p_rstr(int t_fn, int t_fd, String t_ftxt){
		String t_fout=t_ftxt;
		for(int t_fn2=1;t_fn2<=t_fd;t_fn2=t_fn2+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		// Pads t_fn on the left with copies of t_ftxt and keeps the last t_fd characters, so
		// rstr(42,5,"0") gives "00042". Longer numbers lose their leading digits.
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	// An image index of -3716 marks an oval record
	public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh){
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3716.0f;
			this.m_sprt[this.m_sprtup+1]=this.m_XOff+t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			this.m_sprt[this.m_sprtup+4]=t_fw;
			this.m_sprt[this.m_sprtup+5]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprtup+=15;
		}
		return 0;
	}
	public final int p_GetFlag(int t_fn, int t_ff){
		// t_ff counts bits from 1, so GetFlag(6,2) = (6>>1)&1 = 1.
		return (t_fn>>((t_ff-1))&1);
	}
}

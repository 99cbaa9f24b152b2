package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	int m_GameMode;
	int m_WorldImg;
	int m_BuyHat;
	int m_LastImg;
	int m_J_WW;
	int m_J_WH;
	float m_J_AX_Level;
	float m_J_AY_Level;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	int m_J_Retina;
	float m_J_RetinaD;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Loader;
	int m_GameType;
	int m_MenuIn;
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	boolean[] m_BadgeR=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[bb_.g_MaxGames*10*2];
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	int[] m_chan=new int[33];
	float m_MenuScr;
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	float m_scaleX;
	float m_scaleY;
	int m_r;
	int m_Orientation;
	int m_sprtup;
	float[] m_sprt=new float[37500];
	int m_a;
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	float m_XOff;
	float m_XOffAim;
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis;
	int m_mdel;
	int m_kdis;
	int m_CreditsOn;
	int m_BadgesOn;
	int m_ShopOn;
	int m_InsideCYO;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	float m_BarWide;
	int m_J_Font;
	int m_LChan;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_s;
	int m_x;
	int m_y;
	int m_o;
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_l;
	int m_m;
	int m_Spin;
	int m_BoughtHat;
	int m_j;
	int m_p;
	int m_d;
	int m_Credits;
	int m_u;
	int m_Score;
	int m_PlayPass_Player;
	int m_wr;
	int m_GameTick;
	float m_Bottom;
	float m_uscrx2;
	float m_FloorAt;
	float m_FloorSpeed;
	float[] m_Fire=new float[1024];
	float m_BulletX;
	int m_EndofGame;
	float m_BulletY;
	int m_Passed;
	int m_ID;
	int[] m_Get=new int[640];
	int m_Gap;
	float m_uscrx;
	int m_PlayerX=128;
	float[] m_Ball=new float[640];
	float m_bounce;
	int m_Combo;
	float m_ComboTick;
	int m_f;
	int[] m_BadgeHad=new int[15];
	float[] m_Part=new float[1024];
	int m_Goto;
	int m_SCombo;
	int[] m_Grid=new int[640];
	int m_Bullets;
	float m_Darkness;
	int m_SafeHat;
	int m_HatX;
	int m_HatY;
	int m_TargetSpikes;
	float m_CheckW;
	float m_CheckH;
	int[] m_BGet=new int[10];
	int m_Passed2;
	int m_Lives;
	float m_spd;
	float m_spdup;
	int m_HitCount;
	int m_SayStrike;
	int[] m_Flag=new int[10];
	int[] m_bc=new int[256];
	float m_Speedup;
	float m_Speed_Bounce;
	float m_Speed_Move;
	float m_ThisBounce;
	float m_bouncego;
	float m_scrx;
	float m_scrx2;
	int m_Count;
	int m_LevelSeed;
	int m_q;
	int m_LevelTop;
	int m_np;
	int m_nq;
	int m_nr;
	int m_GapLeft;
	int m_IncAt;
	int m_IncRate;
	int m_MaxTop;
	int m_GridAt;
	int m_Shots;
	float m_bounce2;
	int m_HatRot;
	int m_ShowScore;
	int m_e;
	int m_NextCredit;
	int[] m_PlayPass_Score=new int[1024];
	int m_BestCombo;
	int m_BestSuper;
	int m_PausedMenu;
	float m_Ending;
	int m_Stars;
	int m_World;
	int m_PlayPass_Seed;
	int m_PlayPass_Theme;
	int m_LastSFX;
	float m_PlayPass_Scr;
	int m_i;
	int m_CreditsIn;
	int m_credx;
	int m_credy;
	int m_z;
	float m_credscrA;
	int m_credscrB;
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	@Override
	public final int p_OnCreate(){
		bb_.g_MaxGames=19;
		m_GameMode=1;
		m_WorldImg=1;
		m_BuyHat=1;
		m_LastImg=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		do{
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>14));
		m_n=0;
		do{
			m_Badge[m_n]=false;
			m_BadgeR[m_n]=false;
			m_n=m_n+1;
		}while(!(m_n>255));
		m_n=0;
		do{
			m_but[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>18));
		m_n=0;
		do{
			m_Set[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>24));
		m_Set[5]=1;
		m_n=0;
		do{
			m_High[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>bb_.g_MaxGames*10));
		// Loads after the defaults are set, so a short or empty save keeps them.
		p_Load();
		m_n=0;
		do{
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}while(!(m_n>32));
		m_GameType=m_Set[1];
		// Each game type past the first moves the menu up by 82, e.g. type 3 gives jscrh*0.65-164.
		m_MenuScr=bb_.g_jscrh*0.65f-(float)((m_GameType-1)*82);
		return 0;
	}
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		// Every image is loaded at m_J_Retina times its base size, e.g. 256 at retina 2 becomes
		// 512.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		// m_imgd keeps three ints per slot: scaled width, scaled height, frame count.
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		// Checked after the 630 test, so large devices end with 4.
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		m_J_Loader=1;
		return 0;
	}
	@Override
	public final int p_OnRender(){
		// Skips the rate update when no millisecond has passed, which would divide by zero.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		// Integer running average that keeps 9/10 of the old rate, e.g. old 60 and new 50 gives
		// (540+50)/10 = 59.
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// Fills one pixel past every device edge so no unpainted border remains.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A changed device size sets m_J_Loader back to 1.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		m_scaleX=((float)bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		m_r=1;
		// The two checks below override this one, so it only decides when scaleX equals scaleY.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// Both axes get the smaller scale, so the fixed screen fits whole with unchanged aspect.
		// bb_.g_jscrw and g_jscrh become the device size in those scaled units.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		m_Orientation=1;
		// Orientation 0 means portrait.
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset, scaled by the device aspect ratio.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		// m_sprt holds 15-float records and m_sprtup is the number of floats in use, so at most
		// 2500 records fit. Slot 0 is -3717 for a rect, -3716 for an ellipse, -3715 for a line,
		// else an m_img index; slots 1-2 are position, 4-5 size or line end, 7 alpha and 10-12
		// colour.
		if(m_sprtup>0){
			m_n=0;
			while(m_n<=m_sprtup-15){
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_9=m_sprt[m_n];
				if(t_9==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_9==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_9==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							// Negative indices and unloaded images are skipped.
							if(m_sprt[m_n]>-1.0f && m_img[(int)m_sprt[m_n]]!=null){
								// Scales are multiplied by m_J_RetinaD so -hd images draw at the
								// same size as the base ones.
								bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
							}
						}
					}
				}
				m_n+=15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Drains pending characters so old input is not read as iCade presses.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			do{
				m_but[m_n]=0;
				m_n+=1;
			}while(!(m_n>18));
		}
		return 0;
	}
	public final int p_SetFlag(int t_fn,int t_ff,int t_ft){
		if(t_ft==0){
			// t_ff is a 1-based bit number: t_ft 0 clears it, 1 sets it, anything else returns 0.
			// SetFlag(0,2,1) returns 2.
			return (-1-(1<<t_ff-1))&t_fn;
		}else{
			if(t_ft==1){
				return t_fn | (1<<t_ff-1);
			}else{
				return 0;
			}
		}
	}
	/**
	 * The save is "|"-separated: 25 settings plus a checksum, 8 badge words plus a checksum, then
	 * per game 10 value pairs plus a checksum. Any section with a bad checksum goes back to its
	 * defaults.
	 */
	public final int p_Load(){
		int t_sum;
		String t_out=bb_app.g_LoadState();
		t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			m_n=0;
			do{
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Settings checksum weights each value by its index, so entry 0 never counts.
				t_sum=t_sum+m_Set[m_n]*m_n;
				m_n=m_n+1;
			}while(!(m_n>24));
			m_c=m_c+25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Settings Checksum Invalid");
				m_n=0;
				do{
					m_Set[m_n]=0;
					m_n=m_n+1;
				}while(!(m_n>24));
				m_Set[5]=1;
			}
			m_v=0;
		}
		if(m_Set[1]<1){
			m_Set[1]=1;
		}
		if(m_Set[1]>bb_.g_MaxGames){
			m_Set[1]=bb_.g_MaxGames;
		}
		// Flag bits 1 and 2 of m_Set[2] are forced on after every load.
		m_Set[2]=p_SetFlag(m_Set[2],1,1);
		m_Set[2]=p_SetFlag(m_Set[2],2,1);
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		m_Set[14]=1;
		bb_.g_overscan=0.0f;
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			m_w=0;
			do{
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				do{
					// Each word carries 32 badge bits, giving m_Badge's 256 entries.
					m_Badge[m_b+m_w*32]=(m_v>>m_b&1)!=0;
					m_b=m_b+1;
				}while(!(m_b>31));
				t_sum=t_sum+m_v;
				m_w=m_w+1;
			}while(!(m_w>7));
			m_c=m_c+8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Badge Checksum Invalid");
				m_b=0;
				do{
					m_Badge[m_b]=false;
					m_b=m_b+1;
				}while(!(m_b>255));
			}
		}
		m_g=0;
		while(m_g<=bb_.g_MaxGames-1){
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				m_h=0;
				do{
					// Pairs are interleaved in the save. The first value goes to the lower half of
					// m_High and the second to the upper half, offset by MaxGames*10.
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+bb_.g_MaxGames*10]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum=t_sum+m_High[m_g*10+m_h+bb_.g_MaxGames*10]*(m_g+m_h+3);
					m_h=m_h+1;
				}while(!(m_h>9));
				m_c=m_c+20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c=m_c+1;
				if(t_sum==m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					do{
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+bb_.g_MaxGames*10]=0;
						m_h=m_h+1;
					}while(!(m_h>9));
				}
			}
			m_g=m_g+1;
		}
		return 0;
	}
}

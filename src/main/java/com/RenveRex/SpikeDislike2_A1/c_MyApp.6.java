package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App {

	int m_WorldImg=0;
	int m_GameType=0;
	int m_Paused=0;
	boolean[] m_BadgeR=new boolean[256];
	int m_Set[]=new int[25];
	int m_c=0;
//
//	Power ups
//

	int m_Bullets=0;
	float m_Darkness=0.0f;
	int m_BoughtHat=0;
	int m_SafeHat=0;

	int m_n=0;
	int m_HatX=0;
	int m_HatY=0;
	int m_w=0;
	int m_TargetSpikes=0;
	int m_r=0;
	int m_x=0;
	int m_y=0;
	float m_CheckW=0.0f;
	float m_CheckH=0.0f;

	float m_bounce=0.0f;
	int m_Combo=0;
	int m_SCombo=0;
	float m_ComboTick=0;
	int m_Passed2=0;
	int m_Lives=0;

	float m_spd=0.0f;
	float m_BulletX=0.0f;
	float m_BulletY=0.0f;
	float m_spdup=0.0f;
	int m_Gap=0;
	float m_uscrx=0.0f;
	float m_uscrx2=0.0f;
	int m_h=0;
	int m_PlayerX=128;

	int m_ID=0;
	int m_Passed=0;
	int m_f=0;
	int m_s=0;
	int m_HitCount=0;
	int m_SayStrike=0;
// Game info
	float m_Speedup=0.0f;
	float m_Bottom=0.0f;
	int m_Score=0;
	int m_v=0;
	int m_EndofGame=0;

	float[] m_Ball=new float[640];
	int[] m_Get=new int[640];
	int[] m_Grid=new int[640];
	int[] m_BGet=new int[10];
	int[] m_Flag=new int[10];
	int[] m_bc=new int[256];

	/**
	 * Draws the bullet, the pickups and the 41 visible spike columns each frame, and in the same
	 * pass runs the hit, pickup, pass and scoring rules. It uses the fields m_n, m_ID, m_x, m_y,
	 * m_h, m_f, m_v and m_s as scratch, so any values they held before the call are overwritten.
	 * Always returns 0.
	 */
	public final int p_DoSpikes(){
		p_ResetDraw();
//
//	Draw bullets
//

		if(this.m_BulletX>0.0f && this.m_WorldImg==6){
			// BulletX 0 means no bullet is in flight. The bullet moves 6 per frame here and is
			// cleared once it passes the screen width by 32.
			if(this.m_Paused==0 && this.m_EndofGame==0){this.m_BulletX+=6.0f;}
			if(this.m_BulletX>bb_.g_jscrw+32.0f){this.m_BulletX=0.0f;}
			p_SetCol(255.0f,125.0f,0.0f,0.8f);
			p_Oval(this.m_BulletX,this.m_BulletY,8.0f,8.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.8f);
			// The two dots orbit 180 degrees apart at radius 16, turning 4 degrees per unit of x
			// travelled.
			p_Oval(this.m_BulletX+(float)Math.sin(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
			p_SetCol(0.0f,125.0f,255.0f,0.8f);
			p_Oval(this.m_BulletX+(float)Math.sin((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
		}
		if(this.m_BulletX>0.0f && this.m_WorldImg==16){
			if(this.m_Paused==0 && this.m_EndofGame==0){this.m_BulletX+=24.0f;}
			if(this.m_BulletX>bb_.g_jscrw+32.0f){this.m_BulletX=0.0f;}
			p_SetCol(255.0f,125.0f,0.0f,0.8f);
			p_Oval(this.m_BulletX,this.m_BulletY,8.0f,8.0f);
			if(this.m_WorldImg==16){
				p_Oval(this.m_BulletX-12.0f,this.m_BulletY,24.0f,6.0f);
			}
			p_SetCol(255.0f,255.0f,0.0f,0.8f);
			p_Oval(this.m_BulletX+(float)Math.sin(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
			p_SetCol(0.0f,125.0f,255.0f,0.8f);
			p_Oval(this.m_BulletX+(float)Math.sin((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
		}

		p_ResetDraw();

		//Draw spikes
		for(this.m_n=0;this.m_n<=40;++this.m_n){
			// Precedence gives ((m_Passed-2+m_n)%64)*10, which is the start of one 10-int record
			// in the 640-entry arrays. For example, m_Passed=5 and m_n=3 give 60, so the record is
			// 60..69. Java's % keeps the sign, so m_Passed=0 and m_n=0 give -20. The m_ID>-1 tests
			// below skip such columns.
			this.m_ID=(this.m_Passed-2+this.m_n)%64*10;

//	Pickups
			if(this.m_ID>-1 && this.m_Get[this.m_ID]>0){
				if(this.m_WorldImg==2){
					this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx-((float)this.m_Gap*0.5f));
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Get[this.m_ID]*24));
					p_Alpha(1.0f);
					// Get[ID+1]==1 marks a collected pickup. It is drawn faded and cannot be
					// collected again.
					if(this.m_Get[this.m_ID+1]==1){p_Alpha(0.3f);}
					p_SetRot(0.0f);
					p_SetSize(1.5f,(float)(-3717.0));
					p_SetCol(255.0f,255.0f,255.0f,(float)(-3717.0));
					p_DrawImg(1,this.m_x-24,this.m_y-24,(float)(40.0f));
					p_DrawImg(1,this.m_x+24,this.m_y-24,(float)(41.0f));
					p_DrawImg(1,this.m_x-24,this.m_y+24,(float)(42.0f));
					p_DrawImg(1,this.m_x+24,this.m_y+24,(float)(43.0f));
					p_Alpha(0.6f);
					if(this.m_Get[this.m_ID+1]==1){p_Alpha(0.15f);}
					p_SetRot(180.0f);
					p_SetSize(1.5f,0.4f);
					p_SetCol(255.0f,255.0f,255.0f,(float)(-3717.0));
					p_DrawImg(1,this.m_x-24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)-6.0f,(float)(43.0f));
					p_DrawImg(1,this.m_x+24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)-6.0f,(float)(42.0f));
					p_DrawImg(1,this.m_x-24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)+6.0f,(float)(41.0f));
					p_DrawImg(1,this.m_x+24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)+6.0f,(float)(40.0f));

					// m_Ball[202] holds the ball's y position
					if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<42 && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<16.0f && this.m_Get[this.m_ID+1]==0){
						this.m_Get[this.m_ID+1]=1;
						// Only a bounce value above 90 scores the pickup. Otherwise the combo is
						// halved.
						if(this.m_bounce>90.0f){
							this.m_Combo+=1;
							this.m_Score+=this.m_Combo*5;
							if(this.m_ComboTick<120.0f){this.m_ComboTick=120.0f;}
							p_PlaySFX(12,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
							p_Gets((float)this.m_x,(float)this.m_y,35,this.m_Combo*5,1);
							p_Smash((float)this.m_x,(float)this.m_y,9,8);
							p_Smash((float)this.m_x,(float)this.m_y,1,8);
							p_Smash((float)this.m_x,(float)this.m_y,9,8);
							p_Smash((float)this.m_x,(float)this.m_y,1,8);
						}
						if(this.m_bounce<=90.0f){
							p_PlaySFX(10,1.0f,1.0f,0.0f);
							this.m_Combo/=2;
							this.m_SCombo=1;
						}
					}
				}


				if(this.m_WorldImg==3 || this.m_WorldImg==7 || this.m_WorldImg==8 || this.m_WorldImg==14 || this.m_WorldImg==20){
					this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx);
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Get[this.m_ID]*24));
					if((this.m_Grid[this.m_ID+1]==1 || this.m_Grid[this.m_ID+1]==2 || this.m_Grid[this.m_ID+1]==3) && this.m_WorldImg==8){
						this.m_y=(int)(this.m_y+(float)Math.sin(this.m_Grid[this.m_ID+2]*this.m_Grid[this.m_ID+1]*bb_std_lang.D2R)*40.0f);
					}
					p_Alpha(0.75f);
					// Keeps the angle in 0..359. World 7 adds a second step, so it spins about
					// twice as fast.
					this.m_Get[this.m_ID+5]=(int)((float)(this.m_Get[this.m_ID+5]+bb_random.g_Rnd2(3.0f,5.0f))%360.0f);
					if(this.m_WorldImg==7){this.m_Get[this.m_ID+5]=(int)((float)(this.m_Get[this.m_ID+5]+bb_random.g_Rnd2(3.0f,5.0f))%360.0f);}
					p_SetRot((float)(this.m_Get[this.m_ID+5]));
					p_SetSize(1.5f,(float)(-3717.0));
					if(this.m_WorldImg!=8 && this.m_WorldImg!=9 && this.m_WorldImg!=14){p_DrawImg(1,this.m_x,this.m_y,(float)(40.0f));}
					if(this.m_WorldImg==14){p_Flame(this.m_x,this.m_y,0.0f);}
					if(this.m_WorldImg==8){
						p_SetSize(0.5f,(float)(-3717.0));
						p_Alpha(1.0f);
						if(this.m_Bullets==5){p_Alpha(0.4f);}
						p_SetRot(0.0f);
						p_DrawImg(1,this.m_x,this.m_y,0.0f);
					}
					p_ResetDraw();
					this.m_v=0;
					this.m_w=48;
					if(this.m_WorldImg==7 || this.m_WorldImg==8){this.m_w=32;}
					if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<this.m_w && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<(float)this.m_w){
						this.m_v=1;
					}
					if(this.m_v==1 && this.m_WorldImg!=8){
						if(this.m_WorldImg==3 || this.m_WorldImg==20){
							p_PlaySFX(12,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
						}
						if(this.m_WorldImg==7){
							p_PlaySFX(20,bb_random.g_Rnd2(0.7f,1.4f),1.0f,0.0f);
						}
						this.m_Combo+=1;
						this.m_Score+=this.m_Combo*2;
						this.m_Get[this.m_ID]=0;
						p_Gets((float)this.m_x,(float)this.m_y,31,this.m_Combo*2,1);
						if(this.m_WorldImg==14){
							this.m_Darkness=-0.5f;
							p_PlaySFX(12,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
						}
					}
					// Bullets are capped at 5. At the cap, pickups stay on screen and are drawn
					// faded.
					if(this.m_v==1 && this.m_WorldImg==8 && this.m_Bullets<5){
						this.m_Bullets+=1;
						this.m_Get[this.m_ID]=0;
						p_PlaySFX(21,1.0f,1.0f,0.0f);
					}
				}
				if(this.m_WorldImg==5){
					p_SetCol(100.0f,255.0f,100.0f,0.5f);
					this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx);
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Grid[this.m_ID]*24));
					// There is a dead band: values below 4 force state 1 and values above 6 force
					// state 2, while 4..6 keep the current state. State 1 draws the bar down from
					// the top, and state 2 draws it up from below the spike.
					if(this.m_Grid[this.m_ID]<4 && this.m_Get[this.m_ID]==2){this.m_Get[this.m_ID]=1;}
					if(this.m_Grid[this.m_ID]>6 && this.m_Get[this.m_ID]==1){this.m_Get[this.m_ID]=2;}
					if(this.m_Get[this.m_ID]==1){p_Rect((float)(this.m_x-8),0.0f,16.0f,(float)(this.m_y-16));}
					if(this.m_Get[this.m_ID]==2){
						if(this.m_y>bb_.g_jscrh){this.m_y=-1;}
						p_Rect((float)(this.m_x-8),(float)(this.m_y+16),16.0f,(float)(bb_.g_jscrh-this.m_y));
					}
					p_ResetDraw();
				}
			}
//	Draw spikes
			if(this.m_ID>-1 && (this.m_Grid[this.m_ID]>0 || this.m_Grid[this.m_ID]==-10)){
				this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx);
				this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Grid[this.m_ID]*24));
				if(this.m_WorldImg==13){this.m_y=(int)((float)bb_.g_jscrh-this.m_Bottom-(float)(this.m_Grid[this.m_ID]*32));}
				// The goal marker is placed below the screen, so it never meets the ball's hit
				// box. Its "GOAL!" text is drawn separately at mid-height.
				if(this.m_Grid[this.m_ID]==-10){this.m_y=(int)((float)bb_.g_jscrh+250.0f);}
				if(this.m_WorldImg==10){
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-120.0f);
					this.m_y=(int)(this.m_y+(float)Math.sin(this.m_Grid[this.m_ID+2]*2*bb_std_lang.D2R)*100.0f);
					// The phase steps by 2 and wraps at 360. It only advances while the game is
					// unpaused and not ended.
					if(this.m_Paused==0 && this.m_EndofGame==0){this.m_Grid[this.m_ID+2]=(this.m_Grid[this.m_ID+2]+2)%360;}
				}
				if(this.m_BoughtHat>0 && this.m_SafeHat==1){
					this.m_h=16;
					if(this.m_BoughtHat==2){this.m_h=6;}
					if(this.m_BoughtHat==4){this.m_h=4;}
					// The hat's hit height depends on the hat bought: 16, 6 for hat 2, or 4 for
					// hat 4.
					if(bb_math.g_Abs2(this.m_x-((float)this.m_HatX-this.m_uscrx2))<32.0f && bb_math.g_Abs(this.m_y-this.m_HatY+(16-this.m_h))<this.m_h){
						this.m_SafeHat=2;
						p_PlaySFX(17,1.0f,1.0f,0.0f);
					}
				}
//	Loops
				if(this.m_Grid[this.m_ID+1]==1 || this.m_Grid[this.m_ID+1]==2 || this.m_Grid[this.m_ID+1]==3){
					this.m_y=(int)(this.m_y+(float)Math.sin(this.m_Grid[this.m_ID+2]*this.m_Grid[this.m_ID+1]*bb_std_lang.D2R)*40.0f);
					if(this.m_Paused==0 && this.m_EndofGame==0){this.m_Grid[this.m_ID+2]=(this.m_Grid[this.m_ID+2]+2)%360;}
				}
				if(this.m_WorldImg==16 && this.m_Grid[this.m_ID]>-5){
					// Clamps the spike to between 24 and 216 above the floor line.
					if(this.m_y<bb_.g_jscrh-(this.m_Bottom+8.0f)-216.0f){this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-216.0f);}
					if(this.m_y>bb_.g_jscrh-(this.m_Bottom+8.0f)-24.0f){this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-24.0f);}
					// Java's % can be negative; this wraps the ink index into 0..9.
					int t_fc=this.m_Grid[this.m_ID]%10;
					if(t_fc<0){t_fc+=10;}
					p_Ink(t_fc,1);
					p_Alpha(0.2f);
					p_Rect((float)(this.m_x-16),-2.0f,32.0f,(float)bb_.g_jscrh+2.0f);
					p_Rect((float)(this.m_x-12),-2.0f,24.0f,(float)bb_.g_jscrh+2.0f);
					p_Rect((float)(this.m_x-9),-2.0f,16.0f,(float)bb_.g_jscrh+2.0f);
					p_Rect((float)(this.m_x-6),-2.0f,12.0f,(float)bb_.g_jscrh+2.0f);

					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}

//	Draw spikes
				p_Alpha(1.0f);
				p_SetSize(1.0f,(float)(-3717.0));
//	Rotate!
				if(this.m_WorldImg==15){
					if(this.m_Paused==0 && this.m_EndofGame==0){this.m_Grid[this.m_ID+9]=(int)((float)(this.m_Grid[this.m_ID+9]+bb_random.g_Rnd2(6.0f,10.0f))%360.0f);}
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
					p_SetRot((float)(-this.m_Grid[this.m_ID+9]));
				}
				if(this.m_WorldImg==17 && this.m_Grid[this.m_ID]>-5){p_DrawImg(1,this.m_x-320,this.m_y,(float)(40.0f));}
				if(this.m_WorldImg!=10 && this.m_WorldImg!=12 && this.m_Grid[this.m_ID]>-5){
					this.m_c=1;
					if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){this.m_c=0;}
					if(this.m_WorldImg==19){p_SetSize(2.0f,(float)(-3717.0));}
					if(this.m_c==1){p_DrawImg(1,this.m_x,this.m_y,(float)((this.m_Grid[this.m_ID]%10)+9));}
				}
				if(this.m_WorldImg==10 && this.m_Grid[this.m_ID]>-5){
					p_SetSize(2.0f,(float)(-3717.0));
					// Animates through frames 10..16. For example, phase 100 gives 100/4=25,
					// 25%7=4, so frame 14.
					p_DrawImg(1,this.m_x,this.m_y,10.0f+(float)Math.floor((float)(this.m_Grid[this.m_ID+2]/4))%7.0f);
				}
				if(this.m_WorldImg==12 && this.m_Grid[this.m_ID]>-5){
					p_SetSize(2.0f,(float)(-3717.0));
					p_DrawImg(1,this.m_x,this.m_y,12.0f);
				}
				if(this.m_Grid[this.m_ID]==-10){
					p_SetSize(4.0f,(float)(-3717.0));
					p_SetRot(0.0f);
					p_Text((float)this.m_x,(float)bb_.g_jscrh*0.5f,String.valueOf("GOAL!"),1.0f,(float)(1.0));
					p_SetSize(1.0f,(float)(-3717.0));
				}
				if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){
					p_SetSize(4.0f,(float)(-3717.0));
					p_SetRot(0.0f);
					p_Text((float)this.m_x,(float)bb_.g_jscrh*0.5f,String.valueOf("GOAL!"),1.0f,(float)(1.0));
					p_SetSize(1.0f,(float)(-3717.0));
				}
//	Bullet collision
				if((this.m_WorldImg==6 || this.m_WorldImg==16) && this.m_BulletX>0.0f && bb_math.g_Abs2(this.m_BulletX-(float)this.m_x)<32.0f && bb_math.g_Abs2(this.m_BulletY-(float)this.m_y)<32.0f){
					p_Smash((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,8);
					// Zero also removes the spike from the next frame's drawing and collision.
					this.m_Grid[this.m_ID]=0;
					this.m_SCombo+=1;
					if(this.m_WorldImg==6){this.m_Combo+=10;}
					if(this.m_WorldImg==16){
						this.m_SCombo=1;
						this.m_Combo+=1;
						this.m_BulletX=0.0f;
					}
					this.m_ComboTick=240.0f;

					// Hat 3 doubles this award when m_SCombo>1. The line below adds the same
					// amount again.
					if(this.m_BoughtHat==3 && this.m_SafeHat==1 && this.m_SCombo>1){
						this.m_Score+=this.m_Combo*this.m_SCombo;
						p_Gets((float)this.m_x,(float)this.m_y,9,this.m_SCombo*this.m_Combo,2);
					}
					this.m_Score+=this.m_Combo*this.m_SCombo;
					p_Gets((float)this.m_x,(float)this.m_y,9,this.m_SCombo*this.m_Combo,2);
					p_PlaySFX(8,1.0f,1.0f,0.0f);
				}
				this.m_v=0;
				this.m_CheckW=31.0f;
				this.m_CheckH=31.0f;
				if(this.m_WorldImg==4){this.m_CheckW=29.0f;this.m_CheckH=31.0f;}
				if(this.m_WorldImg==12){this.m_CheckW=40.0f;this.m_CheckH=40.0f;}
				if(this.m_WorldImg==15){this.m_CheckW=29.0f;this.m_CheckH=29.0f;}
				// World 16 uses a tall check, so the whole column is deadly regardless of height.
				if(this.m_WorldImg==16 && this.m_Grid[this.m_ID]>-5){this.m_CheckH=800.0f;}
				if(this.m_WorldImg==18){this.m_CheckW=22.0f;}
				if(this.m_WorldImg==19){this.m_CheckW=58.0f;this.m_CheckH=58.0f;}
				if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<this.m_CheckW && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<this.m_CheckH){
					this.m_v=1;
				}

				if(this.m_WorldImg==2 && this.m_Grid[this.m_ID]>-5){
					p_Alpha(0.75f);
					p_SetSize(1.0f,0.6f);
					p_DrawImg(1,this.m_x,(float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f,(float)((this.m_Grid[this.m_ID]%10)+9));
				}
				if(this.m_WorldImg==3){
					this.m_f=1;
					// World 3 spikes are stacks. Each segment from 1 to value-1 is drawn and can
					// hit the ball.
					while(this.m_f<=this.m_Grid[this.m_ID]-1){
						this.m_r=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_f*24));
						p_DrawImg(1,this.m_x,this.m_r,(float)(18.0f));
						if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<31 && bb_math.g_Abs2((float)this.m_r-this.m_Ball[202])<31.0f){
							this.m_v=1;
						}
						this.m_f+=1;
					}
				}
				if(this.m_WorldImg==12){
					p_SetSize(2.0f,(float)(-3717.0));
					this.m_f=-2;
					// World 12 adds two segments at 128 and 64 to the left, using frames 10 and
					// 11.
					while(this.m_f<=-1){
						p_DrawImg(1,this.m_x+(this.m_f*64),this.m_y,(float)(this.m_f+12));
						if(bb_math.g_Abs(this.m_x+(this.m_f*64)-this.m_PlayerX)<56 && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<54.0f){
							this.m_v=1;
						}
						this.m_f+=1;
					}
				}
				// In world 17, spikes past the target never count as hits.
				if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){this.m_v=0;}
				if(this.m_v==1 && this.m_Grid[this.m_ID]>-5){
					this.m_h=0;
					// A hit clears the pass history, so the badge sequences checked below must
					// restart.
					while(this.m_h<=9){
						this.m_BGet[this.m_h]=0;
						this.m_h+=1;
					}
					if(this.m_Passed2==0 && this.m_EndofGame==0 && this.m_Paused==0 && this.m_WorldImg!=9 && this.m_WorldImg!=17 && this.m_WorldImg!=16){
						p_GiveBadge(25);
						// Badge 26 follows the 25th such hit counted in m_Set[6].
						this.m_Set[6] += 1;
						if(this.m_Set[6]>24){p_GiveBadge(26);}
					}
					if(this.m_WorldImg==16 && this.m_EndofGame==0 && this.m_Grid[this.m_ID]>-5){
						this.m_Combo=0;
						p_PlaySFX(2,1.0f,1.0f,0.0f);
						p_Smash((float)(this.m_Ball[201]-this.m_uscrx2),this.m_Ball[202],this.m_Grid[this.m_ID]%10,8);
					}

					// World 8 only ends once bullets are gone as well, because bullets absorb a
					// hit.
					if(this.m_Lives<1 && this.m_EndofGame==0 && this.m_WorldImg!=8 && this.m_WorldImg!=17){
						this.m_EndofGame=1;
						p_PlaySFX(5,1.0f,1.0f,0.0f);
					}
					if(this.m_Lives<1 && this.m_EndofGame==0 && this.m_WorldImg==8 && this.m_Bullets==0){
						this.m_EndofGame=1;
						p_PlaySFX(5,1.0f,1.0f,0.0f);
					}
					// The hit is survived while lives remain, while world 8 still has bullets, or
					// always in worlds 9 and 17, where hitting spikes is the goal.
					if(this.m_Lives>0 || (this.m_WorldImg==8 && this.m_Bullets>0) || this.m_WorldImg==9 || this.m_WorldImg==17){
						if(this.m_WorldImg==8){
							// This must run before the line below zeroes m_Bullets. In that case
							// the decrement further down leaves m_Lives at 1.
							if(this.m_BoughtHat==5 && this.m_SafeHat==1 && this.m_Bullets>0){this.m_Lives=2;}
							this.m_Bullets=0;
							p_PlaySFX(22,1.0f,1.0f,0.0f);
							this.m_Combo=0;
							this.m_SCombo=1;
						}
						p_Smash((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,8);
						if(this.m_WorldImg!=17){this.m_Lives-=1;}
						if(this.m_SafeHat==1 && this.m_BoughtHat>0){p_PlaySFX(17,1.0f,1.0f,0.0f);}
						this.m_SafeHat=2;
						// Setting -1 fails the >0 test above, so a spike that was hit is neither
						// drawn nor checked again.
						this.m_Grid[this.m_ID]=-1;
						p_PlaySFX(8,1.0f,1.0f,0.0f);
						if(this.m_Combo>0){p_PlaySFX(10,1.0f,1.0f,0.0f);}
						if(this.m_ComboTick<120.0f){this.m_ComboTick=120.0f;}
						if(this.m_WorldImg==3 || this.m_WorldImg==12){
							this.m_spd=0.0f;
							this.m_spdup=0.025f;
							this.m_Combo=0;
						}
						// In world 17, only spikes up to m_TargetSpikes score. Those past it were
						// already made harmless above.
						if(this.m_WorldImg==9 || (this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]<this.m_TargetSpikes+1)){
							this.m_Passed2+=1;
							this.m_ComboTick=200.0f;
							if(this.m_WorldImg==9){this.m_Lives=1;}
							this.m_Combo+=1;
							this.m_SCombo+=1;
							this.m_s=1;
							this.m_HitCount+=1;
							// Each time the hit count reaches the target, the target rises by 10.
							if(this.m_WorldImg==17 && (this.m_GameType==17 || (this.m_GameType==20 && this.m_Set[20]==0)) && this.m_HitCount==this.m_TargetSpikes){
								this.m_TargetSpikes+=10;
								this.m_SayStrike=360;
								p_PlaySFX(2,1.0f,1.0f,0.0f);
							}

							if(this.m_Combo>0){this.m_s=2;}
							if(this.m_SCombo>2){this.m_s=3;}
							p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_SCombo*this.m_Combo,this.m_s);
							this.m_Score+=this.m_Combo*this.m_SCombo;
							p_PlaySFX(4,1.0f,1.0f,0.0f);
							if(this.m_BoughtHat==3 && this.m_SafeHat==1 && this.m_SCombo>1){
								this.m_Score+=this.m_Combo*this.m_SCombo;
								p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_SCombo*this.m_Combo,this.m_s);
							}
						}
					}
					// World 17 keeps its combo after a hit. Elsewhere the combo is halved,
					// including after the combo gain in world 9.
					if(this.m_WorldImg!=17){
						this.m_Combo/=2;
						this.m_SCombo=1;
					}
				}
//	Passing a spike
				if(bb_math.g_Abs(this.m_x+64-this.m_PlayerX)<31 && this.m_Flag[2]==0){
					if(this.m_Grid[this.m_ID]==-10){this.m_EndofGame=2;}
					if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){this.m_EndofGame=2;}
					if(this.m_WorldImg==5 && ((this.m_Get[this.m_ID]==1 && this.m_Ball[192]<(float)this.m_y) || (this.m_Get[this.m_ID]==2 && this.m_Ball[192]>(float)this.m_y))){
						this.m_Combo+=3;
						p_PlaySFX(7,1.0f,1.0f,0.0f);
						this.m_Get[this.m_ID]=0;
					}
					this.m_h=0;
					// Shifts the history left: m_BGet[9] is always the newest pass, and index h+1
					// reaches at most 9.
					while(this.m_h<=8){
						this.m_BGet[this.m_h]=this.m_BGet[this.m_h+1];
						this.m_h+=1;
					}
					// Each pass is coded as the spike value mod 10, plus 10 when m_Ball[192] is
					// below m_y. The badge checks compare these codes.
					this.m_BGet[9]=this.m_Grid[this.m_ID]%10;
					if(this.m_Ball[192]<(float)this.m_y){this.m_BGet[9]+=10;}
					if(this.m_WorldImg!=4 && this.m_WorldImg!=9 && this.m_WorldImg!=17){
						if(this.m_SCombo>1){
							if(this.m_BGet[8]==14 && this.m_BGet[9]==14){p_GiveBadge(27);}
							if(this.m_BGet[8]==15 && this.m_BGet[9]==5){p_GiveBadge(28);}
							if(this.m_BGet[8]==17 && this.m_BGet[9]==7){p_GiveBadge(29);}
							if(this.m_BGet[6]==11 && this.m_BGet[7]==12 && this.m_BGet[8]==13 && this.m_BGet[9]==14 && this.m_SCombo>3){p_GiveBadge(30);}
						}
					}

					if((this.m_Ball[192]>(float)this.m_y) && this.m_Grid[this.m_ID]==4 && this.m_WorldImg!=10){
						if(this.m_BadgeR[19]==false){p_GiveBadge(19);}
						this.m_bc[20]+=1;
						if(this.m_bc[20]>=5 && this.m_BadgeR[20]==false){p_GiveBadge(20);}
					}
					if((this.m_Ball[192]<(float)this.m_y) && this.m_Grid[this.m_ID]==6){
						if(this.m_BadgeR[21]==false){p_GiveBadge(21);}
						this.m_bc[22]+=1;
						if(this.m_bc[22]>=5 && this.m_BadgeR[22]==false){p_GiveBadge(22);}
					}
					if((this.m_Ball[192]<(float)this.m_y) && this.m_Grid[this.m_ID]==7){
						if(this.m_BadgeR[23]==false){p_GiveBadge(23);}
						this.m_bc[24]+=1;
						if(this.m_bc[24]>=5 && this.m_BadgeR[24]==false){p_GiveBadge(24);}
					}
					// Each pass adds 0.05, so the cap of 10 is reached after 200 passes.
					this.m_Speedup+=0.05f;
					if(this.m_Speedup>10.0f){this.m_Speedup=10.0f;}
					this.m_Flag[2]=1;
					this.m_Passed2+=1;
					this.m_Combo+=1;
					if(this.m_WorldImg!=8 && this.m_WorldImg!=9 && this.m_WorldImg!=17){this.m_Score+=this.m_Combo*this.m_SCombo;}
					if(this.m_WorldImg==8 && this.m_Bullets==0){
						this.m_Combo=0;
						this.m_SCombo=1;
					}
					if(this.m_WorldImg==8 && this.m_Bullets>0){
						this.m_SCombo=1;
						this.m_Score+=this.m_Combo*this.m_Bullets;
					}
					this.m_s=1;
					if(this.m_Combo>1){this.m_s=2;}
					if(this.m_SCombo>1){this.m_s=3;}
					// Pitch rises with the combo and is clamped to 0.7..2.0. A combo of 20 gives
					// 1.2, and a combo of 52 or more hits the cap.
					float pitch=(float)(this.m_Combo/40.0f)+0.7f;
					if(pitch<0.7f){pitch=0.7f;}
					if(pitch>2.0f){pitch=2.0f;}
					if(this.m_WorldImg!=8 && this.m_WorldImg!=9 && this.m_WorldImg!=17 && this.m_WorldImg!=16){
						if(this.m_s<3){p_PlaySFX(2,pitch,1.0f,0.0f);}
						if(this.m_s==3){p_PlaySFX(4,pitch,1.0f,0.0f);}
					}

					if(this.m_WorldImg==9){
						this.m_Combo=0;
						this.m_SCombo=1;
					}
					if(this.m_WorldImg!=9 && this.m_WorldImg!=17){
						if(this.m_WorldImg==8 && this.m_Bullets>0){p_PlaySFX(2,pitch,1.0f,0.0f);}
						if(this.m_WorldImg!=8){p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_SCombo*this.m_Combo,this.m_s);}
						if(this.m_WorldImg==8 && this.m_Bullets>0){p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_Combo*this.m_Bullets,this.m_s);}
						if(this.m_BoughtHat==3 && this.m_SafeHat==1 && this.m_SCombo>1){
							this.m_Score+=this.m_Combo*this.m_SCombo;
							p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_SCombo*this.m_Combo,this.m_s);
						}
					}

					// This is incremented after scoring, so the raised multiplier applies from the
					// next pass.
					this.m_SCombo+=1;
					if(this.m_SCombo>2 && this.m_WorldImg==6){
						this.m_Bullets+=1;
						if(this.m_Bullets==5){p_PlaySFX(15,1.0f,1.0f,0.0f);}
					}
					if(this.m_ComboTick<160.0f && this.m_WorldImg!=9 && this.m_WorldImg!=17){this.m_ComboTick=160.0f;}
					if(this.m_BoughtHat==4 && this.m_WorldImg==4 && this.m_SafeHat==1 && this.m_ComboTick<200.0f){this.m_ComboTick=200.0f;}
				}
				if(bb_math.g_Abs(this.m_x-32-this.m_PlayerX)<31 && this.m_Flag[2]==1){this.m_Flag[2]=0;}
			}
		}

		p_ResetDraw();
		return 0;
	}
}

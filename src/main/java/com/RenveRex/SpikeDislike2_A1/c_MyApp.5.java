package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	int m_GameMode=0;
	int m_n=0;
	int[] m_BadgeGet = new int[15];
	int[] m_BadgeTick = new int[15];
	boolean[] m_Badge = new boolean[256];
	boolean[] m_BadgeR = new boolean[256];
	int m_b=0;
	int m_mx=0;
	int m_my=0;
	int m_mdAll2=0;
	int m_mdis=0;
	float m_J_Rot=.0f;
	int m_u=0;
	int m_wr=0;
	float m_uscrx2=.0f;
	float[] m_Fire = new float[1024];
	int m_f=0;
	int[] m_BadgeHad = new int[15];
	float[] m_Part = new float[1024];
	int m_Goto=0;
	
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40,40,80,1.0f);
		// m_u is the shorter screen side, so the rings stay round in either orientation.
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		m_wr=m_wr+16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250,250,250,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((float)((m_wr+180+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((float)((m_wr+180+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,8,8);
				m_n=m_n+1;
			}
			
		}
		p_SetCol(255,255,0,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250,160,60,0.7f);
		p_Rect(0,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50,50,50,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((float)((m_wr+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((float)((m_wr+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,8,8);
				m_n=m_n+1;
			}
			
		}
		// A press inside the middle half of the screen on both axes starts the game.
		if(t_fn==0 && m_mdAll2>0 && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_GiveBadge(int t_fn){
		if(t_fn<bb_.g_MaxBadges && (!m_Badge[t_fn] || !m_BadgeR[t_fn])){
			// Sound 19 plays for a new badge; sound 18 plays when it is in m_Badge but not yet in
			// m_BadgeR.
			if(!m_Badge[t_fn]){
				p_PlaySFX(19,1.0f,1.0f,0);
			}
			if(!m_BadgeR[t_fn] && m_Badge[t_fn]){
				p_PlaySFX(18,1.5f,1.0f,0);
			}
			m_f=0;
			m_b=0;
			// Only the first 13 of the 15 popup entries are used; the first idle one takes this
			// badge, and if all are busy there is no popup, but the badge is still marked below.
			while(m_b<=12){
				if(m_BadgeTick[m_b]==0 && m_f==0){
					m_f=1;
					m_BadgeTick[m_b]=1;
					m_BadgeGet[m_b]=t_fn;
					m_BadgeHad[m_b]=0;
					if(m_Badge[t_fn]){
						m_BadgeHad[m_b]=1;
					}
				}
				m_b=m_b+1;
			}
			m_Badge[t_fn]=true;
			m_BadgeR[t_fn]=true;
		}
		return 0;
	}
	public final int p_Gets(float t_fx,float t_fy,int t_fi,int t_fs,int t_ft){
		// Score thresholds 10 to 1000 award badges 7 to 14; several can fire in one call.
		if(t_fs>=10 && ((m_BadgeR[7])?1:0)==0){
			p_GiveBadge(7);
		}
		if(t_fs>=20 && ((m_BadgeR[8])?1:0)==0){
			p_GiveBadge(8);
		}
		if(t_fs>=50 && ((m_BadgeR[9])?1:0)==0){
			p_GiveBadge(9);
		}
		if(t_fs>=75 && ((m_BadgeR[10])?1:0)==0){
			p_GiveBadge(10);
		}
		if(t_fs>=100 && ((m_BadgeR[11])?1:0)==0){
			p_GiveBadge(11);
		}
		if(t_fs>=200 && ((m_BadgeR[12])?1:0)==0){
			p_GiveBadge(12);
		}
		if(t_fs>=500 && ((m_BadgeR[13])?1:0)==0){
			p_GiveBadge(13);
		}
		if(t_fs>=1000 && ((m_BadgeR[14])?1:0)==0){
			p_GiveBadge(14);
		}
		int t_ff=-1;
		// A slot counts as free when its life is below 1; the loop keeps the highest free index,
		// and if none is free the particle is dropped.
		for(int t_fe=0;t_fe<=99;t_fe=t_fe+1){
			if(m_Part[t_fe*10]<1.0f){
				t_ff=t_fe;
			}
		}
		if(t_ff>-1){
			// Each particle takes 10 floats: life, start x/y, target x/y, then 0, the score, t_fi
			// and t_ft.
			m_Part[t_ff*10]=240.0f;
			m_Part[t_ff*10+1]=t_fx;
			m_Part[t_ff*10+2]=t_fy;
			m_Part[t_ff*10+3]=bb_.g_jscrw*0.85f;
			// Five target rows cycle with m_Goto: (m_Goto%5)-2.5 runs -2.5..1.5, so at height 800
			// the rows sit at y = 100, 220, 340, 460, 580.
			m_Part[t_ff*10+4]=bb_.g_jscrh*0.5f+((float)((m_Goto%5))-2.5f)*0.15f*bb_.g_jscrh;
			m_Goto+=1;
			m_Part[t_ff*10+5]=0.0f;
			m_Part[t_ff*10+6]=(float)(t_fs);
			m_Part[t_ff*10+7]=(float)(t_fi);
			m_Part[t_ff*10+8]=(float)(t_ft);
		}
		return 0;
	}
	public final int p_Smash(float t_fx,float t_fy,int t_fi,int t_fm){
		for(int t_fn=1;t_fn<=t_fm;t_fn=t_fn+1){
			int t_ff=-1;
			for(int t_fe=0;t_fe<=99;t_fe=t_fe+1){
				if(m_Part[t_fe*10]<1.0f){
					t_ff=t_fe;
				}
			}
			if(t_ff>-1){
				m_Part[t_ff*10]=120.0f;
				m_Part[t_ff*10+1]=m_uscrx2/2.0f+t_fx;
				m_Part[t_ff*10+2]=t_fy;
				m_Part[t_ff*10+3]=bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff*10+4]=bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff*10+5]=bb_random.g_Rnd3(360.0f);
				m_Part[t_ff*10+6]=(float)Math.floor(bb_random.g_Rnd2(1.0f,4.0f));
				m_Part[t_ff*10+7]=(float)(t_fi);
				m_Part[t_ff*10+8]=0.0f;
			}
		}
		return 0;
	}
	public final int p_Flame(float t_fx,float t_fy,float t_fd){
		float t_fe=1.0f;
		if(t_fd>0.0f){
			t_fe=1.0f-t_fd;
		}
		int t_ff=0;
		// Slots whose first value is 0 count as free; only the first free slot is filled.
		for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
			if(m_Fire[t_fn*10]==0.0f && t_ff==0){
				t_ff=1;
				m_Fire[t_fn*10]=t_fe;
				m_Fire[t_fn*10+1]=t_fx;
				m_Fire[t_fn*10+2]=t_fy;
			}
		}
		return 0;
	}
	public final int p_Ink(int t_fn,int t_fb){
		int t_1=t_fn;
		if(t_1==1){
			p_SetCol(255,80,80,1);
		}else{
			if(t_1==2){
				p_SetCol(255,180,80,1);
			}else{
				if(t_1==3){
					p_SetCol(255,255,80,1);
				}else{
					if(t_1==4){
						p_SetCol(80,255,80,1);
					}else{
						if(t_1==5){
							p_SetCol(80,255,255,1);
						}else{
							if(t_1==6){
								p_SetCol(130,130,255,1);
							}else{
								if(t_1==7){
									p_SetCol(180,80,255,1);
								}else{
									if(t_1==8){
										p_SetCol(255,80,180,1);
									}else{
										if(t_1==9){
											p_SetCol(255,255,255,1);
										}else{
											p_SetCol(180,180,180,1);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Tint 2 replaces the base colour with a lighter one; values outside 1 to 9 stay grey.
		if(t_fb==2){
			int t_2=t_fn;
			if(t_2==1){
				p_SetCol(255,140,140,1);
			}else{
				if(t_2==2){
					p_SetCol(255,210,140,1);
				}else{
					if(t_2==3){
						p_SetCol(255,255,140,1);
					}else{
						if(t_2==4){
							p_SetCol(140,255,140,1);
						}else{
							if(t_2==5){
								p_SetCol(140,255,255,1);
							}else{
								if(t_2==6){
									p_SetCol(180,180,255,1);
								}else{
									if(t_2==7){
										p_SetCol(210,140,255,1);
									}else{
										if(t_2==8){
											p_SetCol(255,140,210,1);
										}else{
											if(t_2==9){
												p_SetCol(255,255,255,1);
											}else{
												p_SetCol(180,180,180,1);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
}

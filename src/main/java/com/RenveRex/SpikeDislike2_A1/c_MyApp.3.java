package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	/**
	 * Lives shown for each game number. Numbers not listed, including 0, negatives and anything
	 * above 20, give 0, so no life icons are drawn.
	 */
	public final int p_GetLives(int t_fn){
		int t_=0;
		int t_2=t_fn;
		if(t_2==1){
			t_=3;
		}else{
			if(t_2==2){
				t_=0;
			}else{
				if(t_2==3 || t_2==4){
					t_=3;
				}else{
					if(t_2==5){
						t_=0;
					}else{
						if(t_2==6){
							t_=3;
						}else{
							if(t_2==7){
								t_=1;
							}else{
								if(t_2==8){
									t_=0;
								}else{
									if(t_2==9){
										t_=0;
									}else{
										if(t_2==10){
											t_=1;
										}else{
											if(t_2==11){
												t_=0;
											}else{
												if(t_2==12){
													t_=0;
												}else{
													if(t_2==13){
														t_=0;
													}else{
														if(t_2==14){
															t_=3;
														}else{
															if(t_2==15){
																t_=0;
															}else{
																if(t_2==16){
																	t_=3;
																}else{
																	if(t_2==17){
																		t_=0;
																	}else{
																		if(t_2==18){
																			t_=0;
																		}else{
																			if(t_2==19){
																				t_=1;
																			}else{
																				if(t_2==20){
																					t_=0;
																				}else{
																					t_=0;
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
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_;
	}
	public final int p_GetCost(float t_fp){
		float t_n;
		// Rounds down to a multiple of 25 with a floor of 5. With the menu's (game-2)*25-20 input,
		// games 1 to 3 cost 5, game 4 costs 25 (30 -> 25) and game 5 costs 50 (55 -> 50).
		t_n=(float)(Math.floor(t_fp/25.0f))*25.0f;
		if(t_n<5.0f){
			t_n=5.0f;
		}
		return (int)(t_n);
	}
	public final int p_GetTheme(){
		int t_n=0;
		// Repeats until it picks a number whose flag in m_Set[2] is 1. At least one of those
		// numbers must be flagged, or this never returns.
		do{
			// The int cast truncates, so a value between 1.0 and 18.9 becomes 1 to 18.
			t_n=(int)(bb_random.g_Rnd2(1.0f,18.9f));
		}while(!(p_GetFlag(m_Set[2],t_n)==1));
		bb_std_lang.debugLog("Selected Theme "+String.valueOf(t_n));
		return t_n;
	}
	int m_GameMode;
	int m_WorldImg;
	int m_LastImg;
	int[] m_imgd=new int[300];
	public final int p_Menu(){
		m_InsideCYO=0;
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		if(m_MenuIn<0){
			// m_MenuIn is an int, so the cast truncates toward zero. For example, -3 + 0.25 =
			// -2.75 becomes -2, so the slide-in moves one step per frame until it reaches 0.
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
		m_BarWide=140.0f;
		if(m_kdis==0 && m_mdis==0){
			if(p_PlayKey(99,1,0)!=0){
				bb_std_lang.error("");
			}
		}
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,(float)(bb_.g_jscrh/2.0f+m_MenuIn*16),0.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,(float)(bb_.g_jscrw*0.4f+m_MenuIn*20),(float)(bb_.g_jscrh*0.5f),2.0f);
		p_SetSize(3.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,(float)(bb_.g_jscrw/2.0f),(float)(bb_.g_jscrh*0.5f-m_MenuIn*24),1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(98,(float)(bb_.g_jscrw*0.4f),(float)(bb_.g_jscrh*0.2f+m_MenuIn*12),0.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.4f);
		p_Rect((float)(bb_.g_jscrw-m_BarWide-m_MenuIn*4),0.0f,m_BarWide,(float)(bb_.g_jscrh));
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,250.0f,50.0f,1.0f);
		m_s=4;
		if(m_Set[5]==0){
			m_s=5;
		}
		m_x=(int)(48+m_MenuIn*4);
		m_y=(int)(bb_.g_jscrh*0.3f);
		if(p_Button(97,m_x,m_y,m_s)!=0 && m_mdis==0){
			if(bb_.g_HasMusic==1){
				// With music there are four settings, 0 to 3. Without music it only toggles
				// between 0 and 1, and any value outside that range is reset to 0.
				m_Set[5]=(m_Set[5]+1)%4;
			}
			if(bb_.g_HasMusic==0){
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_Set[5]>0 && m_Set[5]<4 && bb_.g_HasMusic==1){
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(180.0f,255.0f,255.0f,1.0f);
			p_DrawImg(97,(float)(m_x+20),(float)(m_y),(float)(m_Set[5]+7));
		}
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		if(bb_.g_MaxBadges>0){
			if(p_Button(80,32.0f,(float)(32+m_MenuIn*4),0)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_BadgesOn=1-m_BadgesOn;
				if(m_BadgesOn==1){
					m_BadgesScr=0.0f;
					m_BadgesAimScr=0.0f;
				}
			}
			if(m_BadgesOn==1){
				p_SetCol(255.0f,100.0f,100.0f,1.0f);
				p_SetSize(2.0f,-3717.0f);
				p_DrawImg(97,32.0f,(float)(32+m_MenuIn*4),1.0f);
				p_SetCol(255.0f,255.0f,255.0f,0.75f);
				p_SetSize(1.0f,-3717.0f);
			}
			if(p_PlayKey(14,1,0)!=0 && m_kdis==0 && m_BadgesOn<2){
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_BadgesOn=1-m_BadgesOn;
				if(m_BadgesOn==1){
					m_BadgesScr=0.0f;
					m_BadgesAimScr=0.0f;
				}
			}
		}
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// m_High holds 10 slots per game. Top scores start at (game-1)*10, and the "Last" scores
		// sit MaxGames*10 further on.
		m_g=(m_GameType-1)*10;
		m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
		m_l=(int)((float)Math.floor((float)(m_s/m_t)));
		// Clamped to 1..10 because each game has only 10 stored scores.
		if(m_l<1){
			m_l=1;
		}
		if(m_l>10){
			m_l=10;
		}
		String t_ftxto="Top "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Highscore";
		}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text((float)(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4)),60.0f,t_ftxto,0.0f,0.0f);
		}
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=m_g+bb_.g_MaxGames*10;
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Last";
		}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text((float)(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4)),(float)(48+bb_.g_jscrh/2.0f),t_ftxto,0.0f,0.0f);
		}
		p_ResetDraw();
		m_Spin=(m_Spin+6)%360;
		p_SetCol(180.0f,150.0f,0.0f,-3717.0f);
		p_Oval(32+m_MenuIn*4,bb_.g_jscrh*0.5f,(float)Math.sin((double)(m_Spin)*bb_std_lang.D2R)*18.0f,18.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Coin totals above 9999 are drawn at a smaller size so they fit inside the coin oval.
		if(m_Set[3]>9999){
			p_SetSize(0.75f,-3717.0f);
		}
		p_Text(32+m_MenuIn*4,bb_.g_jscrh*0.5f," "+String.valueOf(m_Set[3]),1.0f,0.5f);
		p_SetSize(1.0f,-3717.0f);
		m_y=(int)(m_MenuScr);
		m_x=(int)(bb_.g_jscrw*0.4f);
		m_j=-1;
		m_m=1;
		while(m_m<=bb_.g_MaxGames){
			if(m_GameType==m_m){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(255.0f,255.0f,100.0f,0.8f);
				p_Rect((float)(m_x-88),(float)(m_y-40),176.0f,80.0f);
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			// While scrolling, any entry within 32 px of the line at 65% of the screen height
			// becomes the selected game.
			if(bb_math.g_Abs2(m_y-bb_.g_jscrh*0.65f)<32.0f){
				if(m_GameType!=m_m){
					p_PlaySFX(13,1.0f,1.0f,0.0f);
				}
				m_GameType=m_m;
			}
			p_SetSize(1.5f,-3717.0f);
			// Entries fade as they move away from the selection line.
			p_Alpha(1.0f-bb_math.g_Abs2((m_y-bb_.g_jscrh*0.65f)/(bb_.g_jscrh*0.8f)));
			if(m_GameType==m_m){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(1.0f);
				// Nudges the list when the selected entry is near the top or bottom edge, so it
				// stays on screen.
				if(m_y<16){
					m_MenuScr=m_MenuScr+8.0f;
				}
				if(m_y>bb_.g_jscrh-16.0f){
					m_MenuScr=m_MenuScr-8.0f;
				}
			}
			m_a=0;
			m_l=p_GetFlag(m_Set[2],m_m);
			// Only games 1 to 40 that are within 72 px of the visible area are drawn as buttons.
			if(m_m>0 && m_m<41 && m_y>-72 && m_y<bb_.g_jscrh+72.0f){
				m_w=m_m-1;
				m_a=p_Button(10,m_x,m_y,m_w);
				if(m_l==1){
					p_SetSize(0.75f,-3717.0f);
					m_h=1;
					while(m_h<=p_GetLives(m_m)){
						p_DrawImg(3,(float)(m_x+70-(m_h-1)*24),(float)(m_y+24),0.0f);
						m_h=m_h+1;
					}
				}
			}
			m_p=p_GetCost((float)((m_m-2)*25-20));
			if(m_l==0 && m_y>-72 && m_y<bb_.g_jscrh+72.0f){
				p_Alpha(0.6f);
				p_SetCol(100.0f,180.0f,240.0f,-3717.0f);
				// The price is drawn in red when the coins in m_Set[3] cannot cover it.
				if(m_p>m_Set[3]){
					p_SetCol(255.0f,100.0f,100.0f,-3717.0f);
				}
				p_Rect((float)(m_x-42.0f*m_J_Scale_X),(float)(m_y-18.0f*m_J_Scale_Y),(float)(84.0f*m_J_Scale_X),(float)(36.0f*m_J_Scale_Y));
				p_SetCol(0.0f,4.0f,0.0f,-3717.0f);
				p_Oval(m_x,m_y,(float)(32.0f*m_J_Scale_X),(float)(15.0f*m_J_Scale_Y));
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				p_SetSize(2.0f,-3717.0f);
				if(m_GameType==m_m){
					p_SetSize(3.0f,-3717.0f);
				}
				p_Text(m_x,m_y," "+String.valueOf(m_p),1.0f,0.5f);
			}
			// Setting m_kdis and m_mdis to 1 makes every later check in this frame skip, so one
			// press triggers only one action.
			if(m_a>0 && m_mdis==0 && m_kdis==0 && m_GameType==m_m && m_l==1 && m_BadgesOn==0 && m_CreditsOn==0 && m_ShopOn==0){
				m_kdis=1;
				m_mdis=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
				m_GameMode=11;
				if(m_GameType==20){
					m_GameMode=4;
					// m_Set[15] is kept in 2..20, which gives world 1..19. A value of 20 picks a
					// random theme from the unlocked games instead.
					if(m_Set[15]<2 || m_Set[15]>20){
						m_Set[15]=2;
					}
					m_WorldImg=m_Set[15]-1;
					if(m_Set[15]==20){
						m_WorldImg=p_GetTheme();
					}
					// World images above 8 are shifted up by one, so 9 becomes 10 and number 9 is
					// never loaded.
					if(m_WorldImg>8){
						m_WorldImg=m_WorldImg+1;
					}
					// Images are reloaded only when the world differs from the last one loaded.
					if(m_LastImg!=m_WorldImg){
						p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
						p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
					}
					m_LastImg=m_WorldImg;
				}
			}
			// Buying deducts the cost, sets the game's unlock flag and saves straight away, so the
			// purchase is kept.
			if(m_a>0 && m_mdis==0 && m_kdis==0 && m_GameType==m_m && m_l==0 && m_Set[3]>=m_p && m_BadgesOn==0 && m_CreditsOn==0 && m_ShopOn==0){
				m_Set[3]=m_Set[3]-m_p;
				m_Set[2]=p_SetFlag(m_Set[2],m_GameType,1);
				p_Save();
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(4,1.0f,1.0f,0.0f);
			}
			if(m_a>0 && m_mdis==0 && m_kdis==0 && m_GameType!=m_m && m_BadgesOn==0 && m_CreditsOn==0 && m_ShopOn==0){
				m_kdis=1;
				m_mdis=1;
				p_PlaySFX(2,1.0f,1.0f,0.0f);
				m_GameType=m_m;
				// Entries are 82 px apart. This puts the chosen game on the 65% selection line.
				m_MenuScr=bb_.g_jscrh*0.65f-(m_GameType-1)*82;
			}
			m_y=m_y+82;
			m_m=m_m+1;
		}
		if(m_j>-1){
			m_MenuScr=m_j;
		}
		if(m_md>0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && m_kdis==0){
			m_d=m_mwy-m_my;
			// A drag of more than 6 px blocks mouse actions, so the release is not taken as a tap.
			if(bb_math.g_Abs(m_d)>6){
				m_mdis=1;
			}
			m_MenuScr=m_MenuScr-m_d*1.5f;
		}
		// Cost of the selected game, used by the keyboard purchase below.
		m_p=p_GetCost((float)((m_GameType-2)*25-20));
		if((p_PlayKey(0,1,0)!=0 || p_PlayKey(3,1,0)!=0) && m_GameType>1 && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_GameType=m_GameType-1;
			m_MenuScr=bb_.g_jscrh*0.65f-(m_GameType-1)*82;
			p_PlaySFX(98,0.8f,0.5f,0.0f);
		}
		if((p_PlayKey(8,1,0)!=0 || p_PlayKey(5,1,0)!=0) && m_GameType<bb_.g_MaxGames && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_GameType=m_GameType+1;
			m_MenuScr=bb_.g_jscrh*0.65f-(m_GameType-1)*82;
			p_PlaySFX(98,1.2f,0.5f,0.0f);
		}
		// The keyboard start keys launch only an unlocked game. The next block buys a locked game
		// instead.
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==1){
			m_GameMode=11;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
			if(m_GameType==20){
				m_GameMode=4;
				if(m_Set[15]<2 || m_Set[15]>20){
					m_Set[15]=2;
				}
				m_WorldImg=m_Set[15]-1;
				if(m_Set[15]==20){
					m_WorldImg=p_GetTheme();
				}
				if(m_WorldImg>8){
					m_WorldImg=m_WorldImg+1;
				}
				if(m_LastImg!=m_WorldImg){
					p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
					p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
				}
				m_LastImg=m_WorldImg;
			}
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==0 && m_Set[3]>=m_p){
			m_Set[3]=m_Set[3]-m_p;
			m_Set[2]=p_SetFlag(m_Set[2],m_GameType,1);
			p_Save();
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(4,1.0f,1.0f,0.0f);
		}
		p_ResetDraw();
		p_SetSize(0.25f,-3717.0f);
		if(m_kdis==0 && p_PlayKey(15,1,0)!=0){
			if(m_CreditsOn==0){
				if(m_BadgesOn==0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CreditsOn=1;
				}
			}
		}
		if(p_Button(93,(float)(bb_.g_jscrw-100.0f),(float)(20+m_MenuIn*4),0)!=0 && m_mdis==0){
			if(m_CreditsOn==0){
				if(m_ShopOn==0){
					if(m_BadgesOn==0){
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_CreditsOn=1;
					}
				}
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetSize(3.0f,2.5f);
		p_SetCol(100.0f,255.0f,100.0f,0.4f);
		if(p_Button(97,(float)(bb_.g_jscrw-70.0f),(float)(bb_.g_jscrh-48.0f-m_MenuIn*4),3)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==1){
			m_GameMode=11;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
			if(m_GameType==20){
				m_GameMode=4;
				if(m_Set[15]<2 || m_Set[15]>20){
					m_Set[15]=2;
				}
				m_WorldImg=m_Set[15]-1;
				if(m_Set[15]==20){
					m_WorldImg=p_GetTheme();
				}
				if(m_WorldImg>8){
					m_WorldImg=m_WorldImg+1;
				}
				if(m_LastImg!=m_WorldImg){
					p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
					p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
				}
				m_LastImg=m_WorldImg;
			}
		}
		return 0;
	}
	int m_GameType;
	int[] m_Set=new int[25];
	int m_MenuIn;
	int[] m_High=new int[bb_.g_MaxGames*10*2];
	int m_w;
	int m_a;
	int m_g;
	int m_h;
	float m_MenuScr;
	int m_my;
	int m_mwy;
	int m_md;
	int m_mdis;
	int m_kdis;
	int m_CreditsOn;
	int m_BadgesOn;
	int m_ShopOn;
	float m_BarWide;
	int m_J_Font;
	int m_s;
	int m_x;
	int m_y;
	int m_InsideCYO;
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_l;
	int m_m;
	int m_Spin;
	int m_j;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	int m_p;
	int m_d;
}

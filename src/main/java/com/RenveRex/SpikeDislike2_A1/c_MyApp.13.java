package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	int m_WorldImg=0,m_BuyHat=0;
	int m_J_Retina=0;
	float m_J_RetinaD=.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	int[] m_Set=new int[25];
	int m_c=0,m_w=0,m_b=0;
	float m_MenuScr=0.0f;
	int m_Orientation=0;
	int m_mdAll=0;
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0,m_ShopOn=0;
	float m_J_Scale_X=0.0f,m_J_Scale_Y=0.0f;
	int m_J_Font=0;
	int m_x=0,m_y=0;
	int m_BoughtHat=0;
	int[] m_BadgeHad=new int[15];
	int m_SafeHat=0;
	int m_LastSFX=0;
	public final int p_ShopBox(){
		//Draws the Hat Shop
		//Backdrop
		this.p_ResetDraw();
		this.p_SetCol(255.0f,125.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.1f,bb_.g_jscrh*0.2f,bb_.g_jscrw*0.8f,bb_.g_jscrh*0.6f);
		this.p_SetCol(100.0f,0.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.12f,bb_.g_jscrh*0.22f,bb_.g_jscrw*0.76f,bb_.g_jscrh*0.56f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_y=0;
		this.p_SetSize(1.5f,-3717.0f);
		if(this.m_Orientation==0){
			this.p_SetSize(1.5f,-3717.0f);
		}
		this.p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.24f+(float)this.m_y,"Hat Shop!",1.0f,0.0f);
		this.m_y+=20;
		int t_hx=3,t_hy=2;
		// Each cell is a third of the 0.74-wide, 0.56-tall inner panel. t_cx centres the 3
		// columns: 0.5w - 3*(0.74w/3)/2 = 0.13w.
		float t_gw=(bb_.g_jscrw*0.74f)/(float)(t_hx);
		float t_gh=(bb_.g_jscrh*0.56f)/3.0f;
		float t_cx=bb_.g_jscrw*0.5f-(float)(t_hx)*(t_gw/2);
		float t_cy=bb_.g_jscrh*0.5f-(float)(t_hy)*(t_gh/2);
		this.m_x=0;
		this.m_y=1;
		this.m_n=1;
		// Hats fill a 3-column grid left to right. m_x is advanced before drawing, so the first
		// hat lands in column 1 and a fourth hat wraps to row 2.
		while(this.m_n<=bb_.g_MaxHats){
			this.m_x+=1;
			if(this.m_x>t_hx){
				this.m_x=(1);
				this.m_y+=1;
			}
			this.p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
			float t_dx=(float)((this.m_x-1))*t_gw+t_cx+t_gw/2.0f;
			float t_dy=(float)((this.m_y-1))*t_gh+t_cy+t_gh/2.0f;
			this.p_SetSize(1.0f,-3717.0f);
			if(this.m_BuyHat==this.m_n){
				this.p_SetCol(0.0f,40.0f,120.0f,-3717.0f);
			}
			if(this.m_BoughtHat==this.m_n){
				this.p_SetCol(120.0f,120.0f,0.0f,-3717.0f);
			}
			this.p_Rect(t_dx-t_gw/2.0f+2.0f,t_dy-t_gh/2.0f+2.0f,t_gw-4.0f,t_gh-4.0f);
			// Setting m_mdis marks the press as used, so the buy and close buttons below ignore
			// the same press in this frame.
			if(this.p_MouseIn(t_dx-t_gw/2.0f+2.0f,t_dy-t_gh/2.0f+2.0f,t_gw-4.0f,t_gh-4.0f)!=0 && this.m_mdis==0){
				if(this.m_mdAll>0){
					this.m_BuyHat=this.m_n;
					this.m_mdis=1;
					this.p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			this.p_SetSize(1.5f,-3717.0f);
			// Hat frames are 0-based while hat numbers start at 1. The price shown under each hat
			// is its number times 10.
			this.p_DrawImg(4,t_dx,t_dy-8.0f,this.m_n-1);
			this.p_SetSize(1.0f,-3717.0f);
			this.p_Text(t_dx,t_dy+26.0f," "+String.valueOf((this.m_n*10)),1.0f,1.0f);
			this.m_n+=1;
		}
		//Description of the selected hat
		float t_infoX=t_cx+(float)(0)*t_gw;
		// After the loop m_y is the last hat row. Used here as a 0-based row index, it is the row
		// just below the grid: with 5 hats the rows are 1 and 2, so the text goes in row index 2.
		float t_infoY=t_cy+(float)(this.m_y)*t_gh;
		if(this.m_BuyHat==1){
			this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Reach the Top with this\\namazing Top Hat.\\nBounce Higher!",0.0f,0.0f);
		}else{
			if(this.m_BuyHat==2){
				this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Be sporty and spritely\\nwearing your Baseball Cap.\\nSpeeds you up.",0.0f,0.0f);
			}else{
				if(this.m_BuyHat==3){
					this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Rustle up a highscore\\nwith the Chef's hat.\\nDoubles your Super Bonus.",0.0f,0.0f);
				}else{
					if(this.m_BuyHat==4){
						this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Take things gently\\nwith the Flat Cap.\\nRelax.",0.0f,0.0f);
					}else{
						if(this.m_BuyHat==5){
							this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Protect yourself with\\nthis lovely wooly hat.\\nActs as an extra life!",0.0f,0.0f);
						}
					}
				}
			}
		}
		//Buy button state: 1 = can buy, 2 = already bought, 0 = too expensive
		this.m_c=0;
		if(this.m_BoughtHat>0){
			this.p_SetCol(180.0f,40.0f,40.0f,-3717.0f);
			this.m_c=2;
		}
		if(this.m_BuyHat*10<=this.m_Set[3] && this.m_BoughtHat==0){
			this.p_SetCol(100.0f,255.0f,100.0f,-3717.0f);
			this.m_c=1;
		}
		if(this.m_BuyHat*10>this.m_Set[3]){
			this.p_SetCol(180.0f,40.0f,40.0f,-3717.0f);
			this.m_c=0;
		}
		float t_buyX=(float)(2)*t_gw+t_cx+t_gw/2.0f;
		float t_buyY=t_cy+(float)(this.m_y)*t_gh;
		this.p_Rect(t_buyX-t_gw/2.0f+2.0f,t_buyY-t_gh/4.0f+2.0f,t_gw-4.0f,t_gh/2.0f-4.0f);
		this.p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
		this.p_SetSize(1.5f,-3717.0f);
		if(this.m_c==1){
			this.p_Text(t_buyX,t_buyY," BUY",1.0f,1.0f);
			if(this.p_MouseIn(t_buyX-t_gw/2.0f+2.0f,t_buyY-t_gh/4.0f+2.0f,t_gw-4.0f,t_gh/2.0f-4.0f)!=0 && this.m_mdAll>0 && this.m_mdis==0){
				this.p_PlaySFX(11,1.0f,1.0f,0.0f);
				// The price is deducted from m_Set[3] before the shop closes. It equals the hat
				// number times 10.
				this.m_Set[3]=this.m_Set[3]-this.m_BuyHat*10;
				this.m_BoughtHat=this.m_BuyHat;
				this.m_SafeHat=1;
				this.m_ShopOn=0;
			}
		}
		this.p_ResetDraw();
		this.p_SetSize(2.0f,-3717.0f);
		this.p_SetCol(255.0f,100.0f,100.0f,1.0f);
		this.p_DrawImg(97,(float)(32+this.m_MenuIn*4),bb_.g_jscrh*0.7f+16.0f,1.0f);
		this.p_SetSize(2.0f,-3717.0f);
		if(this.p_Button(97,bb_.g_jscrw*0.9f,bb_.g_jscrh*0.2f,1)!=0 && this.m_mdis==0){
			this.m_mdis=1;
			this.m_ShopOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		this.p_ResetDraw();
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		// Only retina levels 2 and 4 add a suffix, and .png is appended after it, e.g.
		// "fonts/editundo-hd2.png".
		if((this.m_J_Retina)==2){
			t_file=t_file+"-hd";
		}
		if((this.m_J_Retina)==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Glyph cells are 16 px scaled by the retina level, 128 frames. m_imgd holds a
		// width/height/frames triple for each image slot at index t_fi*3, so its 300 entries cover
		// the 100 slots of m_img.
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*16,this.m_J_Retina*16,128,1);
		this.m_imgd[t_fi*3]=(t_fw);
		this.m_imgd[t_fi*3+1]=(t_fh);
		this.m_imgd[t_fi*3+2]=(128);
		this.m_J_Font=t_fi;
		return 0;
	}
	public final int p_Loader(){
		//Loads one asset per call, stepping through m_J_Loader
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		// This is re-evaluated on every call, and the 1230 test overrides the 630 one: a 1280x720
		// device gets level 4 and a scale of 0.25.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=0.25f;
		}
		// Stage 2 loads nothing. Stages 15 and 16 load the same world file into slots 1 and 2 with
		// different cell sizes.
		int t_stage=this.m_J_Loader;
		if(t_stage==1){
			this.p_LoadImg(97,"common/icons",32,32,16,1);
		}else{
			if(t_stage==2){
			}else{
				if(t_stage==3){
					this.p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(t_stage==4){
						this.p_LoadImg(92,"common/icade",64,64,2,1);
					}else{
						if(t_stage==5){
							this.p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
							this.p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(t_stage==6){
								this.p_LoadFont(90,"fonts/editundo",7,10);
							}else{
								if(t_stage==7){
									this.p_LoadSFX(1,0);
								}else{
									if(t_stage==8){
										this.p_LoadSFX(95,0);
									}else{
										if(t_stage==9){
											this.p_LoadSFX(98,0);
										}else{
											if(t_stage==10){
												this.p_LoadSFX(99,0);
											}else{
												if(t_stage==11){
													this.p_LoadImg(99,"menu",256,256,4,1);
												}else{
													if(t_stage==12){
														this.p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(t_stage==13){
															this.p_LoadImg(96,"parts",8,8,16,1);
														}else{
															if(t_stage==14){
																this.p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(t_stage==15){
																	this.p_LoadImg(1,"world"+this.p_rstr(this.m_WorldImg,3,"0"),32,32,50,1);
																}else{
																	if(t_stage==16){
																		this.p_LoadImg(2,"world"+this.p_rstr(this.m_WorldImg,3,"0"),320,16,10,1);
																	}else{
																		if(t_stage==17){
																			this.p_LoadSFX(2,0);
																			this.p_LoadSFX(13,0);
																			this.m_LastSFX=0;
																		}else{
																			if(t_stage==18){
																				this.p_LoadSFX(3,0);
																			}else{
																				if(t_stage==19){
																					this.p_LoadSFX(4,0);
																				}else{
																					if(t_stage==20){
																						this.p_LoadSFX(5,0);
																					}else{
																						if(t_stage==21){
																							this.p_LoadSFX(6,0);
																						}else{
																							if(t_stage==22){
																								this.p_LoadSFX(7,0);
																							}else{
																								if(t_stage==23){
																									this.p_LoadSFX(8,0);
																								}else{
																									if(t_stage==24){
																										this.p_LoadSFX(9,0);
																									}else{
																										if(t_stage==25){
																											this.p_LoadSFX(10,0);
																										}else{
																											if(t_stage==26){
																												this.p_LoadSFX(11,0);
																											}else{
																												if(t_stage==27){
																													this.p_LoadSFX(12,0);
																												}else{
																													if(t_stage==28){
																														this.p_LoadImg(10,"MenuButtonsA",80,32,40,1);
																													}else{
																														if(t_stage==29){
																															this.p_LoadImg(3,"heart",32,32,1,1);
																														}else{
																															if(t_stage==30){
																																this.p_LoadSFX(14,0);
																															}else{
																																if(t_stage==31){
																																	this.p_LoadSFX(15,0);
																																}else{
																																	if(t_stage==32){
																																		this.p_LoadSFX(16,0);
																																	}else{
																																		if(t_stage==33){
																																			this.p_LoadSFX(17,0);
																																		}else{
																																			if(t_stage==34){
																																				this.p_LoadSFX(18,0);
																																			}else{
																																				if(t_stage==35){
																																					this.p_LoadSFX(19,0);
																																				}else{
																																					if(t_stage==36){
																																						this.p_LoadSFX(20,0);
																																					}else{
																																						if(t_stage==37){
																																							this.p_LoadSFX(21,0);
																																						}else{
																																							if(t_stage==38){
																																								this.p_LoadSFX(22,0);
																																							}else{
																																								if(t_stage==39){
																																									this.p_LoadImg(4,"hats",32,32,64,1);
																																								}else{
																																									if(t_stage==40){
																																										this.p_LoadSFX(23,0);
																																									}else{
																																										if(t_stage==41){
																																											this.p_LoadImg(5,"Frame",512,512,1,1);
																																										}else{
																																											if(t_stage==42){
																																												this.p_LoadSFX(24,0);
																																											}else{
																																												if(t_stage==43){
																																													this.p_LoadSFX(25,0);
																																												}else{
																																													// Any stage not listed, including 0, ends loading.
																																													// m_J_Loader stays 0 afterwards because the
																																													// increment below only runs for positive stages.
																																													// With m_GameType 1 the menu scroll starts at 0.65
																																													// of the screen height.
																																													this.m_J_Loader=0;
																																													this.m_MenuScr=bb_.g_jscrh*0.65f-(float)(((this.m_GameType-1)))*82.0f;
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
						}
					}
				}
			}
		}
		// Each call loads one stage. The next call handles the following stage.
		if(this.m_J_Loader>0){
			this.m_J_Loader+=1;
		}
		this.p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		this.p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		// Only the first touch point is tested. This overwrites the shared m_n.
		this.m_n=(0);
		// The hit box is centred on (t_fx,t_fy) and the edges do not count. For a stored width of
		// 32, m_J_RetinaD 0.5 and m_J_Scale_X 2, the half-width is 32*0.5*2*0.5 = 16.
		if(this.m_tx[this.m_n]>(t_fx-(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f) && this.m_tx[this.m_n]<(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx && this.m_ty[this.m_n]>(t_fy-(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f) && this.m_ty[this.m_n]<(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy && this.m_mdAll>0){
			return 1;
		}
		return 0;
	}
	public final int p_ShowBadges(){
		//Slides in a notice for each newly earned badge, then slides it out again
		this.p_ResetDraw();
		this.m_w=100;
		this.m_b=0;
		// Only slots 0 to 12 are shown, out of the 15 entries in each badge array.
		while(this.m_b<=12){
			if(this.m_BadgeTick[this.m_b]>0){
				this.m_BadgeTick[this.m_b]+=1;
				// Each tick moves the notice 16 px in from x=-100. Tick 3 gives x=-52, and from
				// tick 7 on it is clamped at 0.
				this.m_x=-this.m_w+this.m_BadgeTick[this.m_b]*16;
				// 100/16 is 6 in integer division, so slide-out starts after tick 234. Tick 236
				// gives -100+4*16 = -36.
				if(this.m_BadgeTick[this.m_b]>240-this.m_w/16){
					this.m_x=-this.m_w+(240-this.m_BadgeTick[this.m_b])*16;
				}
				if(this.m_x>(0)){
					this.m_x=(0);
				}
				// After 240 ticks the slot is freed by resetting its tick to 0.
				if(this.m_BadgeTick[this.m_b]>240){
					this.m_BadgeTick[this.m_b]=0;
				}
				this.p_SetCol(0.0f,0.0f,140.0f,0.5f);
				if(this.m_BadgeHad[this.m_b]==1){
					this.p_SetCol(140.0f,140.0f,0.0f,0.5f);
				}
				// Slots stack upward from the bottom in 34 px steps: a 32 px bar plus a 2 px gap.
				this.p_Rect((float)(this.m_x),bb_.g_jscrh-(float)((this.m_b+1))*34.0f,(float)(this.m_w),32.0f);
				this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
				this.p_Text((float)((this.m_x+42)),(float)(4)+(bb_.g_jscrh-(float)((this.m_b+1))*34.0f),this.p_BadgeName(this.m_BadgeGet[this.m_b]),0.0f,0.0f);
				// BadgesA is loaded with 64 frames, so only values 0 to 63 get an icon.
				if(this.m_BadgeGet[this.m_b]<64){
					this.p_SetSize(0.5f,-3717.0f);
					this.p_DrawImg(80,(float)((this.m_x+16)),bb_.g_jscrh-(float)((this.m_b+1))*34.0f+16.0f,this.m_BadgeGet[this.m_b]);
					this.p_SetSize(1.0f,-3717.0f);
				}
			}
			this.m_b+=1;
		}
		return 0;
	}
}

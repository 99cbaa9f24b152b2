package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
  int m_GameMode=0;
  float m_J_AX_Level=0.0F;
  float m_J_AY_Level=0.0F;
  int m_J_Loader=0;
  int m_Paused=0;
  int m_n=0;
  int[] m_but=new int[20];
  int[] m_Set=new int[25];
  int m_fpsra=0;
  float m_scaleX=0.0F;
  float m_scaleY=0.0F;
  int m_a=0;
  int m_lmsu=0;
  int m_fpsu=0;
  int m_fpsua=0;
  float m_XOff=0.0F;
  float m_XOffAim=0.0F;
  int m_mx=0;
  int m_mwx=0;
  int m_my=0;
  int m_mwy=0;
  int m_md=0;
  int m_mdAll=0;
  int m_mdAll2=0;
  int[] m_td=new int[10];
  int[] m_tx=new int[10];
  int[] m_ty=new int[10];
  int m_mdis=0;
  int m_mdel=0;
  int m_kdis=0;
  int m_CreditsOn=0;
  int m_BadgesOn=0;
  int m_ShopOn=0;
  int m_InsideCYO=0;
  int m_d=0;
  int m_EndofGame=0;
  int m_f=0;
  int m_e=0;
  int m_CreditsIn=0;
  int m_DPadX=0;
  int m_DPadY=0;
  float m_DPadZ=0.0F;
  float m_J_AX=0.0F;
  float m_J_AY=0.0F;
  float m_J_AXU=0.0F;
  float m_J_AYU=0.0F;
  // Per-frame update: input polling, touch and mouse state, game-mode dispatch,
  // on-screen and accelerometer controls, and the debug overlay.
  @Override
  public final int p_OnUpdate(){
    m_but[19]=bb_input.g_KeyHit(416);
    if(bb_input.g_KeyHit(432)!=0){
      bb_std_lang.error("");
    }
    if(bb_input.g_KeyHit(121)!=0){
      bb_.g_DebugMode=1-bb_.g_DebugMode;
    }
    bb_asyncevent.g_UpdateAsyncEvents();
    if(bb_input.g_KeyHit(122)!=0){
      p_FullscreenFlip();
    }
    // The guard avoids dividing by zero when two frames fall in the same millisecond. In that case
    // m_fpsu keeps its last value. A 16 ms gap gives 1000/16 = 62.
    if(bb_app.g_Millisecs()-m_lmsu>0){
      m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
    }
    // This is an integer running average that weights the old value nine to one. For example, an
    // average of 60 with a new reading of 50 gives (540+50)/10 = 59.
    m_fpsua=(m_fpsua*9+m_fpsu)/10;
    m_lmsu=bb_app.g_Millisecs();
    if(m_Set[4]==0){
      m_XOff=0.0F;
      m_XOffAim=0.0F;
    }
    if(m_Set[4]==1){
      if(m_XOff>m_XOffAim){
        m_XOff-=0.25F;
      }
      if(m_XOff<m_XOffAim){
        m_XOff+=0.25F;
      }
    }
    // Mode 2 steers toward the mirrored aim, -m_XOffAim.
    if(m_Set[4]==2){
      if(m_XOff>-m_XOffAim){
        m_XOff-=0.25F;
      }
      if(m_XOff<-m_XOffAim){
        m_XOff+=0.25F;
      }
    }
    // Outside gameplay the aim is zero, so the offset eases back to the centre.
    if(m_GameMode!=10){
      m_XOffAim=0.0F;
    }
    // Snapping once within 0.5 stops the 0.25 steps from hovering around the target.
    if(bb_math.g_Abs2(m_XOff-m_XOffAim)<0.5F){
      m_XOff=m_XOffAim;
    }
    m_mwx=m_mx;
    m_mwy=m_my;
    // Vertical overscan is scaled by the aspect ratio. An overscan of 16 on a 1024x768 device
    // gives 12.
    float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
    m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
    m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
    // On the first frame of a press the previous position is set to the current one, so a drag
    // starts with zero movement rather than a jump from a stale position. m_md still holds last
    // frame's state here because it is only updated further down.
    if(m_md==0 && bb_input.g_MouseDown(0)!=0){
      m_mwx=m_mx;
      m_mwy=m_my;
    }
    m_mdAll=bb_input.g_MouseDown(0);
    m_mdAll2=bb_input.g_MouseHit(0);
    // All ten touch slots are reset every frame, and -3717 marks a slot with no touch. Any active
    // touch also counts as a mouse press.
    for(m_n=0;m_n<=9;m_n=m_n+1){
      m_td[m_n]=0;
      m_tx[m_n]=-3717;
      m_ty[m_n]=-3717;
      if(bb_input.g_TouchDown(m_n)!=0){
        m_td[m_n]=1;
        m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
        m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_o2)/m_scaleY);
        m_mdAll=1;
      }
    }
    m_md=bb_input.g_MouseDown(0);
    // The mouse latch stays set until every mouse button and touch is released, so one tap cannot
    // act twice.
    if(m_mdAll==0){
      m_mdis=0;
    }
    if(m_mdel>0){
      m_mdel-=1;
    }
    // The key latch clears only once none of these keys are held.
    if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0 && p_PlayKey(10,1,0)==0){
      if(p_PlayKey(11,1,0)==0 && p_PlayKey(12,1,0)==0 && p_PlayKey(13,1,0)==0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0){
        if(p_PlayKey(16,1,0)==0 && p_PlayKey(17,1,0)==0 && p_PlayKey(99,1,0)==0){
          m_kdis=0;
        }
      }
    }
    // The back key on the menu closes any open box and sets both latches, so the same press is not
    // also handled by the menu.
    if(m_kdis==0 && m_mdis==0 && p_PlayKey(99,1,0)!=0 && m_GameMode==1){
      if(m_CreditsOn==1 || m_BadgesOn==1 || m_ShopOn==1){
        m_CreditsOn=0;
        m_BadgesOn=0;
        m_ShopOn=0;
        m_kdis=1;
        m_mdis=1;
      }
    }
    if(m_J_Loader==0){
      switch(m_GameMode){
        case 1:
          p_Menu();
          break;
        // This loads once, then moves to the menu or to mode 4 in the same frame.
        case 2:
          p_LoadMenu();
          m_GameMode=1;
          if(m_InsideCYO==1){
            m_GameMode=4;
          }
          break;
        case 4:
          p_CYODMenu();
          break;
        case 5:
          p_WaitStart(0);
          break;
        case 10:
          p_Game();
          p_InGame();
          break;
        case 11:
          p_LoadGame();
          break;
        case 12:
          p_PlayPass();
          break;
        case 13:
          p_NextPlayPass();
          break;
      }
      if(m_GameMode==10 && m_EndofGame>0){
        p_GameOver();
      }
      if(m_GameMode==1 || m_GameMode==2 || m_GameMode==4 || m_GameMode==12 || m_GameMode==13){
        p_GameOver();
      }
      if(m_GameMode==1){
        if(m_CreditsOn==1 || m_CreditsIn>0){
          p_CreditBox();
        }
      }
      if(m_GameMode==1 && m_CreditsOn!=1 && m_CreditsIn>0){
      }
      // m_CreditsIn counts 0 to 30 as the box slides in and out. The box keeps drawing until it
      // reaches 0.
      if(m_CreditsOn==0 && m_CreditsIn>0){
        m_CreditsIn-=1;
      }
      if(m_CreditsOn==1 && m_CreditsIn<30){
        m_CreditsIn+=1;
      }
      if(m_GameMode==1){
        if(m_BadgesOn==1){
          p_BadgesBox();
        }
      }
      if(m_GameMode==1){
        if(m_ShopOn==1){
          p_ShopBox();
        }
      }
    }
    if(m_J_Loader>0){
      p_Loader();
    }
    // iCade controller: each button sends one letter when pressed and another when released
    if(bb_.g_iCadeControls==1){
      // Every queued character is drained in one frame. The loop ends when m_GetChar returns 0.
      while(true){
        m_a=bb_input.g_GetChar();
        if(m_a>0){
          String source=String.valueOf((char)(m_a));
          if(source.compareTo("W")==0 || source.compareTo("w")==0){
            m_but[0]=2;
          }else{
            if(source.compareTo("E")==0 || source.compareTo("e")==0){
              m_but[0]=0;
            }else{
              if(source.compareTo("X")==0 || source.compareTo("x")==0){
                m_but[8]=2;
              }else{
                if(source.compareTo("Z")==0 || source.compareTo("z")==0){
                  m_but[8]=0;
                }else{
                  if(source.compareTo("A")==0 || source.compareTo("a")==0){
                    m_but[3]=2;
                  }else{
                    if(source.compareTo("Q")==0 || source.compareTo("q")==0){
                      m_but[3]=0;
                    }else{
                      if(source.compareTo("D")==0 || source.compareTo("d")==0){
                        m_but[5]=2;
                      }else{
                        if(source.compareTo("C")==0 || source.compareTo("c")==0){
                          m_but[5]=0;
                        }else{
                          if(source.compareTo("Y")==0 || source.compareTo("y")==0){
                            m_but[13]=2;
                          }else{
                            if(source.compareTo("T")==0 || source.compareTo("t")==0){
                              m_but[13]=0;
                            }else{
                              if(source.compareTo("U")==0 || source.compareTo("u")==0){
                                m_but[14]=2;
                              }else{
                                if(source.compareTo("F")==0 || source.compareTo("f")==0){
                                  m_but[14]=0;
                                }else{
                                  if(source.compareTo("I")==0 || source.compareTo("i")==0){
                                    m_but[15]=2;
                                  }else{
                                    if(source.compareTo("M")==0 || source.compareTo("m")==0){
                                      m_but[15]=0;
                                    }else{
                                      if(source.compareTo("O")==0 || source.compareTo("o")==0){
                                        m_but[16]=2;
                                      }else{
                                        if(source.compareTo("G")==0 || source.compareTo("g")==0){
                                          m_but[16]=0;
                                        }else{
                                          if(source.compareTo("H")==0 || source.compareTo("h")==0){
                                            m_but[10]=2;
                                          }else{
                                            if(source.compareTo("R")==0 || source.compareTo("r")==0){
                                              m_but[10]=0;
                                            }else{
                                              if(source.compareTo("J")==0 || source.compareTo("j")==0){
                                                m_but[11]=2;
                                              }else{
                                                if(source.compareTo("N")==0 || source.compareTo("n")==0){
                                                  m_but[11]=0;
                                                }else{
                                                  if(source.compareTo("K")==0 || source.compareTo("k")==0){
                                                    m_but[12]=2;
                                                  }else{
                                                    if(source.compareTo("P")==0 || source.compareTo("p")==0){
                                                      m_but[12]=0;
                                                    }else{
                                                      if(source.compareTo("L")==0 || source.compareTo("l")==0){
                                                        m_but[17]=2;
                                                      }else{
                                                        if(source.compareTo("V")==0 || source.compareTo("v")==0){
                                                          m_but[17]=0;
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
        if(m_a==0){
          break;
        }
      }
    }
    // Values of 1 are one-frame presses and are cleared here. This is after the game-mode dispatch
    // has read them and before the on-screen pad sets new ones, so a pad press is seen by the next
    // frame's dispatch. iCade values of 2 persist until the release letter arrives. Index 19 is
    // rewritten at the top of every frame.
    for(m_n=0;m_n<=18;m_n=m_n+1){
      if(m_but[m_n]==1){
        m_but[m_n]=0;
      }
    }
    // The pad centre stays at least 32 from the screen edges. Its size is kept at 8 to 25 tenths.
    if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
      if(m_Set[10]<32){
        m_Set[10]=32;
      }
      if((float)m_Set[10]>bb_.g_jscrw-32.0F){
        m_Set[10]=(int)(bb_.g_jscrw-32.0F);
      }
      if(m_Set[11]<32){
        m_Set[11]=32;
      }
      if((float)m_Set[11]>bb_.g_jscrh-32.0F){
        m_Set[11]=(int)(bb_.g_jscrh-32.0F);
      }
      if(m_Set[12]<8){
        m_Set[12]=8;
      }
      if(m_Set[12]>25){
        m_Set[12]=25;
      }
      m_DPadX=m_Set[10];
      // m_Set[11] is stored as a distance from the bottom of the screen.
      m_DPadY=(int)((float)bb_.g_jscrh-m_Set[11]);
      m_DPadZ=(float)m_Set[12]/10.0F;
      p_ResetDraw();
      p_SetCol(255.0F,255.0F,255.0F,0.6F);
      p_SetSize(m_DPadZ,-3717.0f);
      // Each arrow sits 32*m_DPadZ from the centre, which is 48 at size 15.
      if(p_Button(94,(float)m_DPadX-32.0F*m_DPadZ,(float)m_DPadY,4)!=0){
        if(m_Paused==0){
          m_but[3]=1;
        }
      }
      if(p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0F*m_DPadZ,1)!=0){
        if(m_Paused==0){
          m_but[0]=1;
        }
      }
      if(p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0F*m_DPadZ,9)!=0){
        if(m_Paused==0){
          m_but[8]=1;
        }
      }
      if(p_Button(94,(float)m_DPadX+32.0F*m_DPadZ,(float)m_DPadY,6)!=0){
        if(m_Paused==0){
          m_but[5]=1;
        }
      }
      p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0F);
      // While paused the pad can be dragged to a new place and pinched to resize
      if(m_Paused>0){
        p_SetSize(3.0F,-3717.0F);
        // Dragging works only with a single finger, and the new position is stored back as a
        // distance from the bottom.
        if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0){
          if(m_td[1]==0){
            m_Set[10]=m_tx[0];
            m_Set[11]=(int)((float)bb_.g_jscrh-(float)m_ty[0]);
          }
        }
        // Lifting the second finger clears the baseline so the next pinch starts fresh instead of
        // jumping.
        if(m_td[1]==0){
          m_e=0;
          m_f=0;
        }
        // A pinch sets m_d to minus the horizontal finger gap divided by 16. Spreading the fingers
        // makes m_d more negative, so m_Set[12] grows. For example, a gap going from 160 to 192
        // takes m_d from -10 to -12 and adds 2 to the size. The first pinch frame only records a
        // baseline, and the next frame's clamp keeps the size within 8 to 25.
        if(m_td[0]!=0 && m_td[1]!=0){
          m_d=m_tx[0]-m_tx[1];
          if(m_tx[1]<m_tx[0]){
            m_d=m_tx[1]-m_tx[0];
          }
          m_d/=16;
          if(m_e==1){
            m_Set[12]-=m_d-m_f;
          }
          m_f=m_d;
          m_e=1;
        }
      }
      p_SetSize(1.5F*m_DPadZ,-3717.0f);
      // The two action buttons mirror the pad's offset from the right edge.
      if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0F*m_DPadZ),(float)m_DPadY-24.0F*m_DPadZ,0)!=0){
        m_but[10]=1;
      }
      if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0F*m_DPadZ),(float)m_DPadY+24.0F*m_DPadZ,0)!=0){
        m_but[11]=1;
      }
    }
    if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
      p_ResetDraw();
      p_SetSize(1.5F,-3717.0f);
      p_SetCol(255.0F,255.0F,255.0F,0.8F);
      m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
      m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
      // Each frame the smoothed tilt closes a quarter of the gap to the raw tilt. For example,
      // starting at 0 with a reading of 0.4, it goes to 0.1 and then 0.175, snapping once within
      // 0.005.
      m_J_AXU-=(m_J_AXU-m_J_AX)/4.0F;
      m_J_AYU-=(m_J_AYU-m_J_AY)/4.0F;
      if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005F){
        m_J_AXU=m_J_AX;
      }
      if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005F){
        m_J_AYU=m_J_AY;
      }
      // The current tilt becomes the new neutral level.
      if(p_Button(97,24.0F,bb_.g_jscrh-24.0F,7)!=0){
        m_J_AX_Level=bb_input.g_AccelX();
        m_J_AY_Level=bb_input.g_AccelY();
      }
      p_SetCol(100.0F,255.0F,100.0F,0.6F);
      p_SetSize(1.0F,-3717.0F);
      p_Oval(24.0F+m_J_AXU*20.0F,(float)bb_.g_jscrh-24.0F+m_J_AYU*20.0F,4.0F,4.0F);
    }
    if(bb_.g_iCadeControls==1){
      m_J_AX=0.0F;
      m_J_AXU=0.0F;
      m_J_AY=0.0F;
      m_J_AYU=0.0F;
    }
    if(bb_.g_DebugMode==1 && m_GameMode!=5){
      p_ResetDraw();
      if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
        p_Text(16.0F,0.5F*bb_.g_jscrh,String.valueOf(m_fpsra),0.0F,0.0F);
      }
      if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
        p_Text(16.0F,(float)bb_.g_jscrh-16.0F,String.valueOf(m_fpsra),0.0F,0.0F);
      }
    }
    p_ShowBadges();
    return 0;
  }
}

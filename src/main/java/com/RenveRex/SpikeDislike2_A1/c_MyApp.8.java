package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
    int m_WorldImg = 0;
    c_Image[] m_img = new c_Image[100];
    int m_GameType = 0;
    int m_Paused = 0;
    int m_n = 0;
    boolean[] m_BadgeR = new boolean[256];
    int[] m_Set = new int[25];
    int[] m_High = new int[bb_.g_MaxGames * 10 * 2];
    int m_c = 0;
    int m_w = 0;
    int m_b = 0;
    int m_g = 0;
    int m_r = 0;
    int m_Orientation = 0;
    int m_a = 0;
    float m_XOffAim = .0f;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    int m_s = 0;
    int m_x = 0;
    int m_y = 0;
    int m_t = 0;
    int m_m = 0;
    int m_BoughtHat = 0;
    int m_p = 0;
    int m_d = 0;
    int m_Credits = 0;
    int m_Score = 0;
    int m_GameTick = 0;
    float m_Bottom = .0f;
    float m_uscrx2 = .0f;
    float m_FloorAt = .0f;
    float m_FloorSpeed = .0f;
    float[] m_Fire = new float[1024];
    float m_BulletX = .0f;
    int m_EndofGame = 0;
    float m_BulletY = .0f;
    int m_Passed = 0;
    int m_ID = 0;
    int m_Gap = 0;
    float m_uscrx = .0f;
    int m_PlayerX = 128;
    float[] m_Ball = new float[640];
    float m_bounce = .0f;
    int m_Combo = 0;
    float m_ComboTick = .0f;
    int m_f = 0;
    float[] m_Part = new float[1024];
    int m_SCombo = 0;
    int m_Bullets = 0;
    float m_Darkness = .0f;
    int m_SafeHat = 0;
    int m_HatX = 0;
    int m_HatY = 0;
    int m_Passed2 = 0;
    int m_Lives = 0;
    float m_spd = .0f;
    float m_spdup = .0f;
    int m_SayStrike = 0;
    int[] m_Flag = new int[10];
    float m_Speedup = .0f;
    float m_Speed_Bounce = .0f;
    float m_Speed_Move = .0f;
    float m_ThisBounce = .0f;
    float m_bouncego = .0f;
    float m_scrx = .0f;
    float m_scrx2 = .0f;
    int m_Count = 0;
    int m_q = 0;
    int m_np = 0;
    int m_nq = 0;
    int m_Shots = 0;
    float m_bounce2 = .0f;
    int m_HatRot = 0;
    int m_ShowScore = 0;
    int m_e = 0;
    int m_NextCredit = 0;
    int[] m_PlayPass_Score = new int[1024];
    int m_BestCombo = 0;
    int m_BestSuper = 0;

    /**
     * Draws and advances one frame of play. The background is drawn with the previous frame's
     * scroll before movement and piece placement update it.
     */
    public final int p_Game(){
        //<-- BACK
        if(m_WorldImg!=10 && m_WorldImg!=13 && m_WorldImg!=15) p_CLS2D( 0,0,0, 1 );
        if(m_WorldImg==10) p_CLS2D( 0,80,140, 1 );
        if(m_WorldImg==13) p_CLS2D( 0,0,60, 1 );
        if(m_WorldImg==15) {
            p_CLS2D( 100,180,255, 1 );
            p_SetCol( 255,255,0, 1 );
            p_Oval( 86,32, 16,16);
            p_SetCol( 255,120,0, 0.25f );
            p_Oval( 86,32, 16+((float)Math.sin(m_GameTick*7*bb_std_lang.D2R)*2),16-((float)Math.cos(m_GameTick*3*bb_std_lang.D2R)*2));
        }
        //<-- HOLD --> Keys
        m_a=0;
        if(p_PlayKey( 0, 1,0)!=0 || p_PlayKey( 3, 1,0)!=0 || p_PlayKey( 5, 1,0)!=0 || p_PlayKey( 8, 1,0)!=0 || p_PlayKey( 10, 1,0)!=0 || p_PlayKey( 12, 1,0)!=0 || p_PlayKey( 13, 1,0)!=0 || m_mdAll>0){
            m_a=1;
        };
        m_GameTick+=1;
        m_Bottom = 100;
        if(m_Orientation==0){
            m_Bottom+=128;
        };
        // Each check moves the floor up by 24 px until at least 24 px remain under the 240 px
        // band, with at most four steps (96 px). Example: jscrh 480 in orientation 0 gives 228,
        // then 204.
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        p_ResetDraw();
        p_SetSize( 2,-3717);
        // tile rows from above the screen down to below the floor; m_t is the first row
        m_t=(int)(-1-((bb_.g_jscrh-m_Bottom)/32));
        for (m_n=(int)(-1-((bb_.g_jscrh-m_Bottom)/32));m_n<=m_Bottom/32+1;m_n += 1){
            // Rows fade out 24 rows from the floor (48 in world 15). Rows at or below the floor
            // get 0.25 more alpha, up to a maximum of 1.
            float a = 1-bb_math.g_Abs(m_n)/24.0f;
            if(m_WorldImg==15){
                a = 1-bb_math.g_Abs(m_n)/48.0f;
            };
            if(m_WorldImg==3){
                a -= 0.75f;
            };
            if(m_n>-1){
                a += 0.25f;
                if(a>1) a=1;
            };
            if(a<0) a=0;
            p_Alpha( a );
            // parallax factor for this row
            float b = 2-(float)(m_n+m_t)/m_t;
            if(m_WorldImg==2){
                b = 1;
                if(m_n<0) b=0.5f;
            };
            if(m_WorldImg==18 && m_n>0){
                b = 1;
            };
            if(m_WorldImg==4 || m_WorldImg==17){
                p_Alpha( 1 );
                b = 2-(float)(m_n+m_t)/m_t;
                if(m_n<-7){
                    b = 2-(float)(bb_math.g_Abs(m_n)-7+m_t)/m_t;
                };
                if(m_n<0 && m_n>-8){
                    // World 4 rows -7 to -1 get a parallax of about 0.4 to 0.56 and are drawn half
                    // transparent.
                    b = bb_math.g_Abs2((float)Math.sin((bb_math.g_Abs(m_n)-4)*3*bb_std_lang.D2R))+0.4f;
                    p_Alpha( 0.5f );
                };
                if(m_WorldImg==17){
                    b = 1;
                    p_Alpha( 1 );
                };
            };
            if(m_WorldImg==19){
                b = 0.5f;
                p_Alpha( 1 );
                if(m_n>-1){
                    b = 1;
                };
            };
            if(m_WorldImg==20){
                b = 1;
            };
            // For a non-negative scroll, x stays within (-640, 0], so three copies 640 apart
            // always cover at least 0 to 1280.
            float x = 0-(m_uscrx2*b)%640;
            float y = bb_.g_jscrh-m_Bottom+(m_n*32);
            if(m_WorldImg==13){
                x = -16;
            }
            // m_s is the tile frame for this row, 0 draws nothing
            m_s = 5+((m_n)%2);
            if(m_n==0){
                m_s = 6;
                //<-- FLOOR
                if(m_WorldImg!=15){
                    m_FloorAt = y;
                    m_FloorSpeed = b;
                }
            };
            if(m_n>0) m_s = 7;
            if(m_WorldImg==19 && m_n<0) m_s = 5+((m_n+1)%2);
            if(m_WorldImg==19 && m_n>1) m_s = 4+((m_n)%2);
            if(m_n==-2 && m_WorldImg==15){
                m_FloorAt = y;
                m_s = 6;
                m_FloorSpeed = b;
            };
            // This overrides the floor frame at row 0, because world 15's floor is row -2.
            if(m_n>-2 && m_WorldImg==15) m_s = 7;
            if(m_n<-7 && m_WorldImg==4) m_s = 7+((m_n)%2);
            if((m_n==-8 || m_n==0) && m_WorldImg==17) m_s = 6;
            if(m_n>0 && m_WorldImg==4) m_s = 6+((m_n)%2);
            if(m_n<-6 && m_WorldImg==4) y+=16;
            // Rows above -6 stay blank in world 15 so the cleared sky and sun show through.
            if(m_n<-6 && m_WorldImg==15) m_s = 0;
            if(m_s>0){
                p_DrawImg( 2 ,x ,y,m_s);
                p_DrawImg( 2 ,640+x ,y,m_s);
                p_DrawImg( 2 ,1280+x ,y,m_s);
            }
        };
        if(m_WorldImg==15){
            p_ResetDraw();
            p_SetSize( 2,-3717);
            // The slots are 10 floats and the loop ends at 100, so the highest index read is 1002
            // of 1024. Entries are cleared once 128 px past the left edge.
            for (m_n=0;m_n<=100;m_n += 1){
                if(m_Fire[m_n*10]>0){
                    m_x = (int)(m_Fire[ m_n*10+1] - (m_uscrx2*m_FloorSpeed));
                    m_y = (int)(m_Fire[ m_n*10+2]);
                    p_DrawImg( 1 ,m_x ,m_y,m_Fire[ m_n*10]);
                    if(m_x<-128){
                        m_Fire[m_n*10] = 0;
                    }
                }
            }
        }
        //---
        m_w = 0;
        // m_w selects the movement model. It is overwritten below as the combo bar half width, so
        // it must not be read as a model after that point.
        if(m_WorldImg==3 || m_WorldImg==12) m_w=3;
        if(m_WorldImg==4 || m_WorldImg==17) m_w=4;
        if(m_WorldImg==13) m_w=13;
        if(m_WorldImg==16) m_w=16;
        //---
        //<-- SPIKES
        if(m_WorldImg==2){
            p_DoSpikes();
        };
        //---
        if(m_w==0){
            m_Speed_Bounce = 3.0f;
            m_Speed_Move = 10.0f;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 2.2f;
                m_Speed_Move = 7;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 3.5f;
                m_Speed_Move = 13.0f;
            }
            //<-- VARIABLE --> SPEED
            if(m_WorldImg==18){
                // A higher bounce slows its own cycle. m_ThisBounce 1.5 gives a factor of 0.9, and
                // 0.5 gives 1.1.
                m_Speed_Bounce *= (1.0f-((m_ThisBounce-1)*0.2f));
            };
            if(m_WorldImg==20){
                m_Speed_Bounce *= 0.75f;
                m_Speed_Move *= 0.75f;
                m_Combo = 0;
                m_SCombo = 1;
            };
            if(m_Paused==0 && m_EndofGame==0){
                // m_bounce is a phase in degrees from 0 to 180, and the height is |sin(phase)|
                // times the jump height.
                m_bounce = (m_bounce+m_Speed_Bounce)%180;
            };
            // The flag latches at the top so the landing sound plays only once per bounce, when
            // the phase wraps below 90.
            if(m_bounce>90){
                m_Flag[ 0] = 1;
            };
            //----
            if(m_bounce<90 && m_Flag[ 0] == 1 && m_WorldImg!=9 && m_WorldImg!=17 && m_WorldImg!=10){
                m_Flag[ 0] = 0;
                m_ThisBounce = 1;
                if(m_WorldImg==18){
                    m_ThisBounce = bb_random.g_Rnd2(0.5f,1.5f);
                }
                p_PlaySFX( 3,m_ThisBounce,1,0);
            };
            if(m_WorldImg!=19){
                if(m_a==1 && m_kdis==0 && m_mdis==0){
                    // Holding reaches full speed in 4 frames (0.25 each). Releasing stops in 2
                    // frames and also ends the super combo.
                    m_spd += 0.25f;
                };
                if(m_a==0){
                    m_SCombo = 1;
                    m_spd -= 0.5f;
                    if(m_spd<0){
                        m_spd = 0;
                    }
                };
            }
            // inverted controls: moving while not holding
            if(m_WorldImg==19){
                if(m_a==0 && m_kdis==0 && m_mdis==0){
                    m_spd += 0.25f;
                };
                if(m_a==1){
                    m_SCombo = 1;
                    m_spd -= 0.5f;
                    if(m_spd<0){
                        m_spd = 0;
                    }
                }
            }

            if(m_spd>1) m_spd = 1;
        };
        if(m_w==3){
            m_Speed_Bounce = 5.0f;
            m_Speed_Move = 10.0f;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 4;
                m_Speed_Move = 7;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 6.0f;
                m_Speed_Move = 13.0f;
            }
            //----
            if(m_WorldImg==12){
                m_Speed_Move += 4;
            };
            m_SCombo = 1;
            if(m_Paused==0 && m_EndofGame==0){
                // While m_bounce is 0 the leap waits for a press. Once started it runs to 180 and
                // drops back to 0. Setting m_mdis and m_kdis limits it to one leap per press.
                if(m_bounce>0){
                    m_bounce += m_Speed_Bounce;
                };
                if(m_bounce>=180){
                    m_bounce = 0;
                };
                if(m_bounce==0 && m_a==1 && m_kdis==0 && m_mdis==0 && m_Paused==0 && m_EndofGame==0){
                    m_mdis = 1;
                    m_kdis = 1;
                    m_bounce = m_Speed_Bounce;
                    p_PlaySFX( 3,bb_random.g_Rnd2(0.8f,1.2f),1,0);
                };
                // releasing early turns the leap downwards
                if(m_a==0 && m_bounce>0 && m_bounce<90){
                    // Mirroring keeps the height the same but flips to the falling half, e.g. 40
                    // becomes 140.
                    m_bounce = 180-m_bounce;
                }
            };
            // The check happens before the add, so m_spd can end slightly above 1, e.g. 0.9
            // becomes 1.05.
            if(m_Paused==0 && m_EndofGame==0 && m_spd<1){
                m_spd += m_spdup;
            };
        };
        if(m_w==4){
            if(m_WorldImg==17){
                m_Speedup = 6;
            }
            m_Speed_Bounce = 2.0f;
            m_Speed_Move = 6+m_Speedup;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 1.5f;
                m_Speed_Move = 4.5f+m_Speedup;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 2.5f;
                m_Speed_Move = 8.0f+m_Speedup;
            }
            if(m_WorldImg==17){
                m_Speed_Bounce *=1.5f;
            }
            m_SCombo = 1;
            if(m_Paused==0 && m_EndofGame==0){
                if(m_a==0){
                    m_bouncego += 0.2f;
                };
                if(m_a==1){
                    m_bouncego -= 0.2f;
                }
                if(m_WorldImg==17){
                    if(m_a==0){
                        m_bouncego += 0.23f;
                    };
                    if(m_a==1){
                        m_bouncego -= 0.23f;
                    }
                };
                if(m_bouncego<-1){
                    m_bouncego =-1;
                };
                if(m_bouncego>1){
                    m_bouncego =1;
                };
                m_bounce -= (m_bouncego*m_Speed_Bounce);
                // touching the floor or ceiling drains the combo timer
                if(m_bounce<0){
                    m_bounce = 0;
                    if(m_ComboTick>0){
                        m_ComboTick-=5;
                    }
                };
                if(m_bounce>90){
                    m_bounce =90;
                    if(m_ComboTick>0){
                        m_ComboTick-=5;
                    }
                };
            }
            if(m_ComboTick<0){
                m_ComboTick = 0;
                m_Combo = 0;
                m_SCombo = 1;
                p_PlaySFX( 10,1,1,0);
            };
            if(m_Paused==0 && m_EndofGame==0 && m_spd<1){
                m_spd += 0.15f;
            };
        };
        if(m_w==13){
            m_Speed_Bounce = 3.0f;
            m_Speed_Move = 32;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 2.2f;
                m_Speed_Move = 16;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 3.5f;
                m_Speed_Move = 64;
            }
            //----
            if(m_Paused==0 && m_EndofGame==0){
                m_bounce = (m_bounce+m_Speed_Bounce)%180;
            };
            if(m_bounce>90){
                m_Flag[ 0] = 1;
            };
            if(m_bounce<90 && m_Flag[ 0] == 1){
                p_PlaySFX( 3,1,1,0);
                m_Flag[ 0] = 0;
            };
            // one step per press
            if(m_mdis==1 || m_kdis==1){
                m_spd=0;
            }
            if(m_a==1 && m_kdis==0 && m_mdis==0 && m_Paused==0 && m_EndofGame==0){
                m_spd = 1;
                m_mdis = 1;
                m_kdis = 1;
                m_SCombo = 1;
                p_PlaySFX( 4,1,1,0);
            };
            if(m_spd>1){
                m_spd=1;
            }
            if(m_a==0){
                m_spd=0;
                m_mdis=0;
            }
        };

        if(m_w==16){
            m_Speed_Bounce = 3.0f;
            m_Speed_Move = 4.5f;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 2.2f;
                m_Speed_Move = 2.8f;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 3.5f;
                m_Speed_Move = 6.5f;
            }
            if(m_Paused==0 && m_EndofGame==0){
                m_bounce = (m_bounce+m_Speed_Bounce)%180;
            };
            if(m_bounce>90){
                m_Flag[ 0] = 1;
            };
            if(m_bounce<90 && m_Flag[ 0] == 1 && m_WorldImg!=9 && m_WorldImg!=17 && m_WorldImg!=10){
                p_PlaySFX( 3,1,1,0);
                m_Flag[ 0] = 0;
            };
            //---
            m_spd = 1;
            m_SCombo = 1;
            //----
            if(m_Bullets<25){
                m_Bullets+=1;
            }
            if(m_a==1 && m_mdis==0 && m_kdis==0 && m_Bullets>24 && m_Paused==0 && m_EndofGame==0){
                m_Bullets =0;
                m_BulletX = 128;
                m_BulletY = m_Ball[ 202];
                p_PlaySFX( 7,0.5f,1,0);
                m_mdis = 1;
            };
        };
        //----
        if(m_Paused==1 || m_EndofGame!=0){
            m_spd = 0;
            m_spdup = 0.150f;
        }
	    m_scrx+=(m_Speed_Move*m_spd);
	    m_scrx2+=(m_Speed_Move*m_spd);
	    m_XOffAim=(m_Speed_Move*m_spd);
	    //----//
	    if(m_WorldImg==10 && m_Paused==0 && m_EndofGame==0){
	        m_scrx+=(m_Speed_Move*0.100f);
		    m_scrx2+=(m_Speed_Move*0.100f);
        };

	    m_uscrx=m_scrx;
	    m_uscrx2=m_scrx2;
        // a new piece every m_Gap pixels of scroll
        if(m_uscrx>m_Gap){
            m_Count+=1;
            m_scrx-=(float)m_Gap;
            m_Passed+=1;
            p_NextPiece();
            p_Place( m_p,m_q);
            m_uscrx=m_scrx;
            m_uscrx2=m_scrx2;
            if(m_WorldImg==2 && m_Count>4){
                p_Placeb( 6,0);
                m_Count = 0;
            }
            if((m_WorldImg==3 || m_WorldImg==20) && m_p<1 && m_nq<3){
                p_Placeb( m_np,0);
            }
            if(m_WorldImg==14 && m_Count>8){
                m_r = m_np;
                if(m_r>6) m_r-=3;
                if(m_p==m_r) m_r+=1;
                p_Placeb( m_r,0);
                m_Count=0;
            }
            if(m_WorldImg==15 && m_Count>2){
                m_Count = (int)bb_random.g_Rnd2(-2,0);
                p_BGPlus( 40);
            }
            if(m_WorldImg==7 && m_nq<5){
        	    m_r=m_np;
        	    if(m_p==m_r) m_r+=1;
        	    p_Placeb( m_r,0);
            }
            if(m_WorldImg==8 && m_nq<4){
                m_r=m_np;
                if(m_p==m_r) m_r+=1;
                p_Placeb( m_r,0);
            }
            if(m_WorldImg==5 && m_Count>2){
                p_Placeb((int)(bb_random.g_Rnd2(1.0f,2.9f)),0);
                m_Count = (int)bb_random.g_Rnd2(-4.0f,0.0f);
            }
        }

        // snap the scroll to a 32 pixel grid
        if(m_WorldImg==5){
            // Only the drawing copies are snapped (e.g. 100 becomes 96); m_scrx keeps its exact
            // value.
            m_uscrx=(float) (Math.floor(m_uscrx/32.0f)*32.0f);
            m_uscrx2=(float) (Math.floor(m_uscrx2/32.0f)*32.0f);
        }
        p_ResetDraw();
        //<-- BULLET TIME
        if(m_WorldImg==6){
            // The charge indicator blinks every 600 ms once full, and a shot is only allowed at 5.
            if(m_Bullets>5) m_Bullets=5;
            for (m_m=1;m_m<=5;m_m += 1){
                p_SetCol( 0,255,0,-3717);
                p_Alpha( 0.3f );
                if(m_m<=m_Bullets){
                    p_Alpha( 0.75f );
                };
                if(m_Bullets==5){
                    p_SetCol( 255,100,0, 0.75f );
                }
                if(m_Bullets==5 && bb_math.g_Abs(bb_app.g_Millisecs()%1200)<600){
                    p_SetCol( 255,255,0, 0.75f );
                }
                p_Rect( bb_.g_jscrw-32,bb_.g_jscrh-m_Bottom-32-(m_m*20),24,12);
            };
            p_SetCol( 255,255,255,-3717);
            p_Alpha( 0.3f );
            if(m_Bullets==5){
                p_Alpha( 0.75f );
            };
            p_SetSize( 2,-3717);
            p_DrawImg(94 ,64,bb_.g_jscrh-64,0);
            if(m_Bullets==5 && (p_PlayKey( 11,1,0)!=0 || p_MouseIn(0,bb_.g_jscrh-128,128,128)!=0 )){
                m_Bullets =0;
                m_BulletX = 128;
                m_BulletY = m_Ball[ 202];
                p_PlaySFX( 7,0.5f,1,0);
                m_Shots+=1;
                if(m_BadgeR[31]==false) p_GiveBadge( 31);
                if(m_Shots>4 && m_BadgeR[32]==false) p_GiveBadge( 32);
            };
        }
        p_ResetDraw();
        if(m_WorldImg==16){
            if(m_Bullets>25) m_Bullets=25;
            for(m_m=1;m_m<=5;m_m += 1){
                p_SetCol(0,255,0,-3717);
                p_Alpha(0.3f );
                if(m_m<=(int)(m_Bullets/5)){
                    p_Alpha( 0.75f );
                };
                if((int)(m_Bullets/5)==5){
                    p_SetCol(255,100,0, 0.75f );
                }
                if((int)(m_Bullets/5)==5 && bb_math.g_Abs(bb_app.g_Millisecs()%1200)<600){
                    p_SetCol(255,255,0, 0.75f );
                }
                p_Rect(bb_.g_jscrw-32,bb_.g_jscrh-m_Bottom-32-(m_m*20),24,12);
            }
        }
        p_ResetDraw();
        // m_d: whether the trail behind the ball is drawn
        m_d = 1;
        if(m_WorldImg==3 || m_WorldImg==5 || m_WorldImg==7 || m_WorldImg==9 || m_WorldImg==10 || m_WorldImg==12 || m_WorldImg==13 || m_WorldImg==15 || m_WorldImg==16 || m_WorldImg==17 || m_WorldImg==18 || m_WorldImg==19 || m_WorldImg==20){
            m_d = 0;
        }
        // The trail is 20 records of 10 floats at indices 0..199, and the live ball record sits at
        // 200. Each record copies the one after it, so record 19 takes the ball's values from the
        // previous frame. Ball positions are written only after this loop, so the trail lags by
        // one frame.
        for(m_b=0;m_b<=19;m_b += 1){
            m_ID=(m_b*10);
            // shift the trail one step along
            if(m_Paused==0 && m_EndofGame==0){
                m_Ball[ m_ID+1] = m_Ball[ m_ID+11];
                m_Ball[ m_ID+2] = m_Ball[ m_ID+12];
                m_Ball[ m_ID+3] = m_Ball[ m_ID+13];
                m_Ball[ m_ID+4] = m_Ball[ m_ID+14];
                m_Ball[ m_ID+5] = m_Ball[ m_ID+15];
                m_Ball[ m_ID+6] = m_Ball[ m_ID+16];
                m_Ball[ m_ID+7] = m_Ball[ m_ID+17];
                m_Ball[ m_ID+8] = m_Ball[ m_ID+18];
                m_Ball[ m_ID+9] = m_Ball[ m_ID+19];
            }
            p_Alpha( m_b/24.0f );
            if(m_WorldImg==4){
                p_SetRot(m_Ball[ m_ID+5]+90);
                m_d = 1;
                if(m_b%3<2){
                    m_d = 0;
                }
            }

            if(m_WorldImg==8){
                p_SetSize(0.5f,-3717);
                p_Alpha( 1 );
                m_d = 1;
            }


            // In world 8 every fourth trail record is an ammo icon. With 2 bullets only b=12 and
            // b=16 are drawn, and with 3 it is 8, 12 and 16.
            if(m_WorldImg==8 && (m_b%4 !=0 || m_b<19-(m_Bullets*4) )){
                m_d = 0;
            }

            if(m_d==1 && m_Ball[m_ID+3]>-1 && m_Ball[m_ID+3]<10 && m_WorldImg!=4){
                p_DrawImg(1 ,m_Ball[m_ID+1]-m_uscrx2,m_Ball[m_ID+2],m_Ball[m_ID+3]);
            };
            if(m_d==1 && m_Ball[m_ID+3]>-1 && m_Ball[m_ID+3]<10 && m_WorldImg==2){
                p_SetSize(1,0.6f);
                p_Alpha(m_b/60.0f);
                // The reflection sits below the floor at 15% of the ball's height minus 10, so a
                // ball 100 px up is drawn 5 px under the floor line.
                m_y=(int)((bb_.g_jscrh-m_Bottom)+((bb_.g_jscrh-m_Bottom)-m_Ball[m_ID+2])*0.15f-10);
                p_DrawImg(1 ,m_Ball[m_ID+1]-m_uscrx2,m_y,m_Ball[m_ID+3]);
                p_SetSize( 1,-3717);
            }
            if(m_d==1 && m_Ball[m_ID+3]>-1 && m_Ball[m_ID+3]<10 && m_WorldImg==4){
            p_Alpha(1);
            p_DrawImg(1 ,m_Ball[m_ID+1]-m_uscrx2,m_Ball[m_ID+2],40);
            }
            p_SetRot(0);
        };
        p_SetSize( 1,-3717);
        p_Alpha( 1 );
        m_Ball[ 201] = m_PlayerX+m_uscrx2;
        // The rest position is 32 px above the floor line. At phase 90 the ball is 180 px higher,
        // or 211.2 px with hat 1.
        m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180);
        //<-- POWER
        if(m_BoughtHat==1 && m_SafeHat==1){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*211.2f);
        }
        //<-- VARIABLE --> SPEED
        if(m_WorldImg==18){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*(180*m_ThisBounce));
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*(211.2f*m_ThisBounce));
            }
        }
        if(m_WorldImg==19){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*225);
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*264);
            }
        }
        // height snapped to 24 pixel steps
        if(m_WorldImg==5){
            // The height snaps down to 24 px steps, e.g. 100 becomes 96.
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180)/24.0f)*24));
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*211.2f)/24.0f)*24));
            }
        }
        if(m_WorldImg==14){
            p_Flame( m_PlayerX,m_Ball[ 202],m_Darkness);
        }
        // height snapped to 32 pixel steps
        if(m_WorldImg==13){
            for (m_n=0;m_n<=5;m_n += 1){
	            p_SetCol(255,255,255,0.25f);
                p_DrawImg(1 ,m_PlayerX,(bb_.g_jscrh-(m_Bottom+32))-(m_n*32),0);
            }
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180)/32.0f)*32.0f));
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*211.2f)/32.0f)*32.0f));
            }
        }
        if(m_WorldImg==4){
        m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(m_bounce*2);
        }
        if(m_WorldImg==17){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+28)-(m_bounce*2.2f);
        }
        // Stepping 1/3 per frame, the frame wraps at 10 at the same moment m_bounce2 wraps at 360
        // (120 % 10 = 0).
        m_Ball[ 203] = ((m_bounce2/3.0f)%10);
        if(m_Paused==0 && m_EndofGame==0){
            m_bounce2 = (m_bounce2+1)%360;
        }
        if(m_WorldImg==9){
            // Four sine cycles per m_bounce2 wrap, centred 90 px above rest with a swing of ±90.
            m_Ball[ 202] = (bb_.g_jscrh-(m_Bottom+32)-90)+((float)Math.sin(m_bounce2*4*bb_std_lang.D2R)*90);
            p_SetSize( 2,-3717);
            m_Ball[ 203] = (m_bounce2/6.0f)%9;
	    };
        if(m_WorldImg==10){
            p_SetSize( 2,-3717);
            m_Ball[ 203] = 0;
            m_Ball[ 202] = (bb_.g_jscrh-(m_Bottom+32));
            p_SetRot((float)Math.sin(m_bounce2*2*bb_std_lang.D2R)*10);
        }

        // Record 19 (indices 191,192) now holds last frame's ball position, so this is the heading
        // in degrees from the previous position to the current one.
        m_Ball[ 205] = (float)(Math.atan2(m_Ball[191]-m_Ball[201],m_Ball[202]-m_Ball[192])*bb_std_lang.R2D);
        p_Alpha(1);
        //<-- BALL
        if(m_WorldImg==3 && m_bounce>0) p_SetRot(-(float)Math.cos(m_bounce*bb_std_lang.D2R)*24);
        if(m_WorldImg==12){
            if(m_bounce>0) p_SetRot(-(float)Math.cos(m_bounce*bb_std_lang.D2R)*24);
            m_Ball[ 203] = ((m_bounce2/4.0f)%6);
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*132);
            p_SetSize(2,-3717);
            //<-- POWER
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180);
            }
        }
        if(m_WorldImg==19){p_SetSize(0.25f,-3717);}
        if(m_WorldImg==19){p_DrawImg(91 ,m_Ball[ 201]-m_uscrx2,m_Ball[ 202],0);}
        if(m_WorldImg!=19){p_DrawImg(1 ,m_Ball[ 201]-m_uscrx2,m_Ball[ 202],m_Ball[ 203]);}
        if(m_WorldImg==19){p_SetSize(1,-3717);}
        //<-- HATS
        if(m_BoughtHat>0){
        	p_SetRot(m_HatRot);
        	// A dropped hat keeps its world x, so it scrolls off while falling 2 px and turning 4
        	// degrees each frame. An attached hat follows 32 px above the ball.
        	if(m_SafeHat==2){
        		m_HatRot+=4;
        		m_HatY+=2;//<-- drop
        	}
        	if(m_SafeHat==1){
        		m_HatX=(int)m_Ball[201];
                m_HatY=(int)(m_Ball[ 202]-32);
                if(m_WorldImg==3){
                    m_HatX+=16;
                }
                if(m_WorldImg==7){
                    m_HatX+=10;
                    m_HatY+=8;
                }
        	}
        	p_DrawImg(4 ,m_HatX-m_uscrx2,m_HatY,m_BoughtHat-1);
        }

        // reflection below the floor
        if(m_WorldImg==2){
            p_SetSize(1,0.6f);
            p_Alpha(0.75f);
            m_y=(int)((bb_.g_jscrh-m_Bottom)+((bb_.g_jscrh-m_Bottom)-m_Ball[202])*0.15f-10);
            p_DrawImg(1 ,m_Ball[ 201]-m_uscrx2,m_y,m_Ball[ 203]);
        }
        // shadow that grows and fades with height
        if(m_WorldImg==15){
            // With h as the height above the floor, the shadow scales by 1+0.005h, fades as
            // 1-0.0025h (gone at 400) and shifts 0.25h right. At h=180 that is scale 1.9, alpha
            // 0.55 and 45 px.
            float qs=1;
            qs += ((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.005f);
            p_SetSize( qs,qs);
            qs=1-((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.0025f);
            if(qs<0) qs=0;
            p_Alpha(qs);
            float xxx= m_Ball[ 201]-m_uscrx2;
            xxx += ((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.25f);
            p_DrawImg(1 ,xxx,(bb_.g_jscrh-m_Bottom)+((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.025f)-10-8,41);
        }

        //<-- LEAP TUT
    	if(m_WorldImg==3 && m_Passed<20){
            p_ResetDraw();
            p_SetSize( 2,-3717);
            p_SetCol(255,255,255,0.75f);
	    	p_Text(0.5f*bb_.g_jscrw,0.5f*bb_.g_jscrh," Hold to Leap _/\\ ",1,1);
    	};

    	//<-- WALK TUT
    	if(m_GameType==1 && m_Passed<40){
            p_ResetDraw();
            p_SetSize( 2,-3717);
	    	p_SetCol(255,255,255,0.75f);
	    	if(m_Passed<5) p_Text(0.5f*bb_.g_jscrw,0.5f*bb_.g_jscrh,"Hold to Move -->",1,1);
	    	if(m_Passed>4 && m_Passed<9) p_Text(0.5f*bb_.g_jscrw,0.4f*bb_.g_jscrh,"Bounce over low spikes",1,1);
	    	if(m_Passed>8 && m_Passed<13) p_Text(0.5f*bb_.g_jscrw,0.6f*bb_.g_jscrh,"Bounce under high spikes",1,1);
	    	if(m_Passed>12 && m_Passed<17) p_Text(0.5f*bb_.g_jscrw,0.5f*bb_.g_jscrh,"Bounce around middle spikes",1,1);
	    	if(m_Passed>20 && m_Passed<30) p_Text(0.5f*bb_.g_jscrw,0.3f*bb_.g_jscrh,"You earn one credit every 250 points",1,1);
	    	if(m_Passed>30 && m_Passed<40) p_Text(0.5f*bb_.g_jscrw,0.3f*bb_.g_jscrh,"Use them to unlock extra play modes.",1,1);
    	};


        p_ResetDraw();
        if(m_WorldImg==4){
            p_SetCol( 255,255,255,0.5f);
            p_SetCol( 0,0,0,0.5f);
        }
        //<-- SPIKES
        if(m_WorldImg!=2){
            p_DoSpikes();
        }

        //---- SCORE
        m_ShowScore -= ((m_ShowScore-m_Score)/6);
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore = m_Score;
        //----

        p_SetCol(100,255,100, 0.8f );
        p_SetSize( 2,-3717);
        if(m_WorldImg!=13) p_Text(bb_.g_jscrw/2.0f,52,p_rstr(m_ShowScore,11,"0"),1,1);
        if(m_WorldImg==13){
            p_SetCol(0,0,0,1);
            p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh-m_Bottom-192,p_rstr(m_ShowScore,11,"0"),1,1);
        }

        p_SetCol(255,255,100, 0.75f );
        p_SetSize( 1,-3717);

        //---- GET HIGH SCORE
        // m_e is the rank to beat, m_n the score at that rank
        m_g = (m_GameType-1)*10;
        m_e=10;
        m_n=m_High[ m_g+9];
        for (m_m=9;m_m>=1;m_m += -1){
            if(m_Score>m_High[ m_g+m_m]){
                m_n=m_High[ m_g+m_m-1];
                m_e=m_m;
            }
        }
        m_c = 1;
        if(m_GameType==20 && m_Set[21]>1) m_c =0;

        if(m_WorldImg!=13 && m_c==1){
        p_Text(bb_.g_jscrw/2.0f,36,p_Nth(m_e)+" "+p_rstr( m_n,11,"0"),1,1);
        p_Text(bb_.g_jscrw*0.98f,4,String.valueOf(m_NextCredit)+" - "+String.valueOf(m_Credits),2,0);//<-- CREDITS
        }
        if(m_c == 0){
            p_Text( bb_.g_jscrw/2.0f,36, "Best Score : "+p_rstr(m_PlayPass_Score[0],11,"0"),1,1);
        }
        // At most one credit is paid per frame, so a jump from 240 to 600 pays out over two frames
        // (at 250, then 500).
        if(m_Score>m_NextCredit){
            m_NextCredit+=250;
            m_Credits+=1;
            p_PlaySFX( 11,1,1,0);
        }

        //--- COMBO
        p_SetCol(100,255,100, 0.8f );
        // The timer is held at 200 until the first pass. After that, running out at 2.1 per frame
        // (about 95 frames) ends the game.
        if(m_WorldImg==9 && m_Passed2<1){
            m_ComboTick = 200;
        };
        if(m_ComboTick>0 && m_Paused==0 && m_EndofGame==0){
            m_ComboTick -= (2*1.05f);
        };
        if( m_ComboTick<1){
            if(m_Combo>0) p_PlaySFX( 10,1,1,0);
            m_Combo=0;
            m_SCombo=1;
            if(m_WorldImg==9 && m_Passed2>0){
                m_EndofGame=1;
            }
        }
        p_SetSize( 1,-3717);
        // combo bar half width
        m_w = (int)(m_ComboTick*1.5f);
        if(m_WorldImg==3){
            m_w = 0;
            // Pinning the tick at 100 means the expiry check above never fires in world 3 from the
            // next frame on.
            m_ComboTick = 100;
        };
        if(m_w*2>bb_.g_jscrw){
            m_w=(int)m_ComboTick;
        };
        if(m_WorldImg!=13) p_Rect((bb_.g_jscrw/2.0f)-m_w,8,m_w*2,16);
        if(m_WorldImg==13){
            for(m_y=0;m_y<=5;m_y += 1){
                p_SetCol( 0,0,0,0.15f);
                // Each of the six segments lights once the tick passes another 32.
                if(m_y<(m_ComboTick/32.0f)){
                    p_SetCol( 0,0,0,1);
                }
                p_Rect((bb_.g_jscrw)-(m_PlayerX+32),bb_.g_jscrh-m_Bottom-((m_y+4)*16),32,12);
            }
        }

        //----

        //<-- LIVES
        p_SetCol(255,255,255, 1 );
        p_SetSize( 2,-3717);
        // Icons are 64 px apart and centred. For 3 lives they sit at w/2-64, w/2 and w/2+64.
        m_x = (int)(bb_.g_jscrw*0.5f-((m_Lives-1)*32));
        for (m_m=1;m_m<=m_Lives;m_m += 1){
            p_DrawImg(3 ,m_x+((m_m-1)*64),bb_.g_jscrh-32,0);
        };
        //----
        p_ResetDraw();
        p_SetSize( 2,-3717);
        //<-- PARTICLES
        for (m_n=0;m_n<=99;m_n += 1){
            // Slots are 10 floats: life, position, velocity, spin, frame, ink and kind. Kind 0 is
            // debris with 0.25 gravity. It fades as life/120 and is drawn at half the scroll
            // parallax.
            if(m_Part[ m_n*10]>0 && m_Part[ m_n*10+8]==0){
                m_Part[ m_n*10+0] -=1;
                m_Part[ m_n*10+1] += m_Part[ m_n*10+3];
                m_Part[ m_n*10+2] += m_Part[ m_n*10+4];
                m_Part[ m_n*10+4] += 0.25f;//<-- GRAV
                m_Part[ m_n*10+5] += bb_random.g_Rnd2(3,6);
                p_SetRot( m_Part[ m_n*10+5]);
                if(m_WorldImg==5 || m_WorldImg==13){
                    p_SetRot( 0);
                }
                p_Ink( (int) m_Part[ m_n*10+7] ,1);
                p_SetSize( 2,-3717);
                p_Alpha( m_Part[ m_n*10]/120.0f );
                m_x = (int)(m_Part[ m_n*10+1]);
                m_y = (int)(m_Part[ m_n*10+2]);
                if(m_WorldImg==5){
                    // Integer division happens before the floor, so values snap toward zero: 37
                    // becomes 32 and -5 becomes 0.
                    m_x = (int)(((float) Math.floor((float)(m_x/16)))*16);
                    m_y = (int)(((float) Math.floor((float)(m_y/16)))*16);
                }
                if(m_WorldImg==13){
                    m_x = (int)(((float) Math.floor((float)(m_x/32)))*32);
                    m_y = (int)(((float) Math.floor((float)(m_y/32)))*32);
                }
                p_DrawImg(96 ,m_x-(m_uscrx2/2.0f),m_y,m_Part[ m_n*10+6]);
            }
            // score popups
            if(m_Part[ m_n*10]>0 && m_Part[ m_n*10+8]>0 && m_Part[ m_n*10+8]<4){
                m_Part[ m_n*10+0] -=1;
                m_Part[ m_n*10+1] -= (m_Part[ m_n*10+1]-m_Part[ m_n*10+3])/32.0f;
                m_Part[ m_n*10+2] -= (m_Part[ m_n*10+2]-m_Part[ m_n*10+4])/32.0f;
                m_x = (int)(m_Part[ m_n*10+1]);
                m_y = (int)(m_Part[ m_n*10+2]);
                if(m_WorldImg==5){
                    m_x = (int)(((float) Math.floor((float)(m_x/16)))*16);
                    m_y = (int)(((float) Math.floor((float)(m_y/16)))*16);
                }
                if(m_WorldImg==13){
                    m_x = (int)(((float) Math.floor((float)(m_x/32)))*32);
                    m_y = (int)(((float) Math.floor((float)(m_y/32)))*32);
                }
                if(m_Part[ m_n*10+0]<100){
                    m_Part[ m_n*10+4] = -128;
                }
                // The wobble grows with remaining life. At life 150 the spin adds between 3 and 5
                // per frame.
                m_e=(int)((m_Part[ m_n*10+0]-100)/10.0f);
                if(m_e<0) m_e=0;
                m_f=m_e-2;
                if(m_f<0){
                    m_f=0;
                }
                m_Part[ m_n*10+5] += bb_random.g_Rnd2(m_f,m_e);
                p_Ink( (int) m_Part[ m_n*10+7] ,1);
                p_Alpha( 0.5f );
                p_SetSize( 1,-3717);
                p_SetRot( -m_Part[ m_n*10+5]);
                if(m_WorldImg==5 || m_WorldImg==13){
                    p_SetRot( 0);
                }
                p_DrawImg(1 ,m_x-8,m_y,m_Part[ m_n*10+7]+9);
                p_Alpha( 0.75f );
                p_Ink( (int) m_Part[ m_n*10+7],2);
                p_SetRot( 0);
                p_SetSize( 2,-3717);
                p_Text(m_x,m_y,String.valueOf((int) Math.floor(m_Part[ m_n*10+6])),1,1);
                p_Alpha( 0.6f );
                p_SetSize( 1,-3717);
                if(m_Part[ m_n*10+8]==2 || m_Part[ m_n*10+8]==3){
                    p_Text(m_x,(m_y-24),"COMBO",1,1);
                }
                if(m_Part[ m_n*10+8]==3){
                    p_Text(m_x,(m_y+24),"SUPER",1,1);
                }
            }
        };
        //----

        if(m_WorldImg==8 && m_Bullets==0){
            m_Combo=0;
            m_SCombo=1;
        }

        //<-- BADGES
        if(m_Passed2>=25 && m_BadgeR[0]==false) p_GiveBadge( 0);
        if(m_Passed2>=50 && m_BadgeR[1]==false) p_GiveBadge( 1);
        if(m_Passed2>=100 && m_BadgeR[2]==false) p_GiveBadge( 2);
        if(m_Passed2>=250 && m_BadgeR[3]==false) p_GiveBadge( 3);
        if(m_Passed2>=500 && m_BadgeR[4]==false) p_GiveBadge( 4);
        if(m_Passed2>=1000 && m_BadgeR[5]==false) p_GiveBadge( 5);
        if(m_Passed2>=2500 && m_BadgeR[6]==false) p_GiveBadge( 6);
        if(m_SCombo>3 && m_BadgeR[15]==false) p_GiveBadge( 15);
        if(m_SCombo>5 && m_BadgeR[16]==false) p_GiveBadge( 16);
        if(m_SCombo>8 && m_BadgeR[17]==false) p_GiveBadge( 17);
        if(m_SCombo>10 && m_BadgeR[18]==false) p_GiveBadge( 18);
        //----

        //<-- RECORDS
        if(m_Combo>m_BestCombo) m_BestCombo=m_Combo;
        if(m_SCombo>m_BestSuper && m_BestCombo>m_BestSuper) m_BestSuper=m_SCombo-1;
        //----

        m_PlayerX=128;
        if(m_WorldImg==13){
            m_PlayerX+=32;
            p_ResetDraw();
            p_SetSize(1.25f,-3717);
            if(m_img[ 5]!=null){
                p_DrawImg(5 ,bb_.g_jscrw/2.0f,(bb_.g_jscrh-m_Bottom)-112,0);
            }
        }
        if(m_WorldImg==16){
            p_ResetDraw();
            p_SetSize(1.25f,-3717);
            p_Alpha(0.90f );
	        p_Text(16,bb_.g_jscrh-16,"Bernard theme, created by Alex Sample : @ExampleDev",0,0);
        }

        if(m_WorldImg==14){
            // the screen slowly darkens
            if(m_Paused==0 && m_EndofGame==0) m_Darkness += 0.003f;
            if(m_Darkness>0.95f) m_Darkness=0.95f;
            if(m_Darkness>0){
                p_SetCol( 0,0,0, m_Darkness);
                p_Rect(-2,-2,bb_.g_jscrw+4,bb_.g_jscrh+4);
            }
            //FIRE
            for (m_n=0;m_n<=100;m_n += 1){
                if(m_Fire[ m_n*10]>0){
                    p_SetCol(255,255,255, m_Fire[ m_n*10]);
                    p_SetSize( 1+m_Fire[ m_n*10],-3717);
                    m_Fire[ m_n*10]=m_Fire[ m_n*10]-0.1f;
                    m_Fire[ m_n*10+2]=m_Fire[ m_n*10+2]-bb_random.g_Rnd2(3,7);
                    p_DrawImg(1 ,m_Fire[ m_n*10+1],m_Fire[ m_n*10+2],((float)(Math.floor(bb_random.g_Rnd2(41,49)))));
                    if(m_Fire[ m_n*10]<0.1f){
                        m_Fire[ m_n*10]=0;
                    }
                }
            }
        }

        //---- STRIKE letters
        if(m_SayStrike>0){
            p_ResetDraw();
            p_SetSize( 4,-3717);
            if(m_SayStrike<60) p_Alpha(m_SayStrike/60.0f);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+10)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+10)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+10)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-130)+((float)Math.sin(m_SayStrike*6*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos(m_SayStrike*6*bb_std_lang.D2R)*4),"S",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+20)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+20)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+20)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-108)+((float)Math.sin((m_SayStrike*6+30)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+30)*bb_std_lang.D2R)*4),"T",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+30)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+30)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+30)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-86)+((float)Math.sin((m_SayStrike*6+60)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+60)*bb_std_lang.D2R)*4),"R",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+40)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+40)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+40)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-64)+((float)Math.sin((m_SayStrike*6+90)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+90)*bb_std_lang.D2R)*4),"I",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+50)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+50)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+50)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-42)+((float)Math.sin((m_SayStrike*6+120)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+120)*bb_std_lang.D2R)*4),"K",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+60)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+60)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+60)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-20)+((float)Math.sin((m_SayStrike*6+150)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+150)*bb_std_lang.D2R)*4),"E",1,1);
            m_SayStrike-=2;
        }

            // This always returns 0.
            return 0;
        }
}

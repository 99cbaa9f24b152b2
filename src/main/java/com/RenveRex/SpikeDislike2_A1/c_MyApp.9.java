package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	int m_WorldImg, m_MenuIn, m_Paused, m_PausedMove, m_PausedIn;
	int[] m_Set = new int[25];
	int m_Orientation; //=0 Vertical, =1 Horizontal
	int m_mdis, m_kdis;//Mouse and Key input locks
	c_Sound [] m_sfx = new c_Sound[100];//array of Game Sound Effects
	int m_s;
	int m_x, m_y;
	int m_EndofGame;
	int m_PausedMenu; //selected pause menu button: -1 left, 0 middle, 1 right
	//Pauses
	public final int p_PauseMenu(){
		//draw translucent black overlay
		p_ResetDraw();
		//--------
		p_SetCol(0,0,0,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0,0,bb_.g_jscrw,bb_.g_jscrh);
		//----------
		//slide the pause board in or out
		if(m_PausedMove==1&&m_PausedIn<bb_.g_jscrh/2.0f){m_PausedIn+=24;}
		if(m_PausedMove==-1&&m_PausedIn>-64){m_PausedIn-=24;}
		// Resume leaves m_Paused at 1 so the board keeps drawing while it slides up; pausing only
		// ends once it passes -32.
		if(m_PausedMove==-1&&m_PausedIn<-32) {
			m_Paused = 0;}
		//------
		//draw paused board
		p_ResetDraw();
		//------------Menu backboard------------
	if(m_Orientation==1){
			p_SetCol(255,255,10,0.6f);p_Rect(bb_.g_jscrw/2.0f-128,m_PausedIn-64,256,8);
			p_SetCol(255,150,10,0.7f);p_Rect(bb_.g_jscrw/2.0f-140,m_PausedIn-52,280,104);
			p_SetCol(10,150,255,0.6f);p_Rect(bb_.g_jscrw/2.0f-128,m_PausedIn+56,256,8);
			
			}
			if(m_Orientation==0){
				p_SetCol(255,255,10,0.6f);p_Rect(bb_.g_jscrw/2.0f-96,m_PausedIn-92,192,8);
				p_SetCol(255,150,10,0.7f);p_Rect(bb_.g_jscrw/2.0f-128,m_PausedIn-80,256,160);
				p_SetCol(10,150,255,0.6f);p_Rect(bb_.g_jscrw/2.0f-96,m_PausedIn+84,192,8);
				
				}
			//-----------Middle Button-----------
			p_SetSize(2,-3717);
			p_SetCol(50,50,250,1);
			// A click counts only while m_mdis is 0, and each handler sets it to 1 so one press
			// fires once.
			if(p_Button(97,bb_.g_jscrw/2.0f,m_PausedIn,3)!=0&&m_mdis==0){
				//Resume-----
				 m_Paused=1; 
				 m_PausedMove=-1; 
				 m_mdis=1;
				 p_PlaySFX(98,1,0.5f,0);
				 }
			if(m_PausedMenu==0){//highlight the selected button
				p_SetSize(2.5f,-3717);
				p_SetCol(255,255,100,1);
				p_DrawImg(97,bb_.g_jscrw/2.0f,m_PausedIn,6);
				if(p_PlayKey(10,1,0)!=0&&m_kdis==0){
					//Resume-----
					 m_Paused=1; 
					 m_PausedMove=-1; 
					 m_kdis=1;
					 p_PlaySFX(98,1,0.5f,0);
					
					} 
				if((p_PlayKey(3,1,0)!=0||p_PlayKey(0,1,0)!=0)&&m_kdis==0){ 
					m_PausedMenu=-1;  m_kdis=1; p_PlaySFX(98,0.8f,0.5f,0);
					
					}
				if(p_PlayKey(5,1,0)!=0&&m_kdis==0){
					m_PausedMenu=1; 
					m_kdis=1;
					p_PlaySFX(98,1.2f,0.5f,0);
					}
				
				}
	
			//---------First-------------
			p_SetSize(2,-3717);
			p_SetCol(255,50,50,1);
			m_x=(int)(bb_.g_jscrw/2.0f-140);
			m_y=m_PausedIn-64;
			if(m_Orientation==0){m_x=(int)(bb_.g_jscrw/2.0f-96); m_y=m_PausedIn-96;}
			if(p_Button(97,m_x,m_y,1)!=0&&m_mdis==0){
			//End game-----
			m_Paused=0; 
			m_PausedMove=-1; 
			// End game drops the board straight to -64 and clears m_Paused, so there is no
			// slide-out.
			m_PausedIn=-64; 
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0);} 
			if(m_PausedMenu==-1){//highlight the selected button
				p_SetSize(2.5f,-3717);
				p_SetCol(255,255,100,1);
				p_DrawImg(97,m_x,m_y,6);
				if(p_PlayKey(10,1,0)!=0&&m_kdis==0){
					//End game-----
					m_Paused=0; 
					m_PausedMove=-1; 
					m_PausedIn=-64; 
					m_EndofGame=1;
					// Also locking the mouse keeps a click in the same frame from toggling the
					// music button below.
					m_mdis=1; 
					m_kdis=1;
					p_PlaySFX(98,0.5f,0.5f,0);
					
					} 
				if((p_PlayKey(5,1,0)!=0||p_PlayKey(8,1,0)!=0)&&m_kdis==0){ m_PausedMenu=0;  m_kdis=1; p_PlaySFX(98,0.8f,0.5f,0);}
				}
			//---------Last------------
			p_SetSize(2,-3717);
			p_SetCol(50,250,50,1);
			m_s=4;
			// The icon frame is 5 while the music setting is 0, otherwise 4.
			if(m_Set[5]==0){m_s=5;}
			m_x=(int)(bb_.g_jscrw/2.0f+140);
			m_y=m_PausedIn-64;
			if(m_Orientation==0){m_x=(int)(bb_.g_jscrw/2.0f+96); m_y=m_PausedIn-96;}
			if(p_Button(97,m_x,m_y,m_s)!=0&&m_mdis==0){
				// With music the setting cycles 0..3.
				if(bb_.g_HasMusic==1){m_Set[5]=(m_Set[5]+1)%4;}
				// Without music it toggles 0/1; a leftover 2 or 3 gives -1 or -2 and is reset to
				// 0.
				if(bb_.g_HasMusic==0){m_Set[5]=1-m_Set[5]; if(m_Set[5]<0||m_Set[5]>1){m_Set[5]=0;}}
				m_mdis=1;
				p_PlaySFX(98,1,0.5f,0);
				} //Music setting-----
			//Music Status
			if(m_Set[5]>0&&m_Set[5]<4&&bb_.g_HasMusic==1){p_SetSize(1.5f,-3717);p_SetCol(180,255,255,1);p_DrawImg(97,m_x+20,m_y,m_Set[5]+7);} 
			if(m_PausedMenu==1){//highlight the selected button
				p_SetSize(2.5f,-3717);
				p_SetCol(255,255,100,1);
				p_DrawImg(97,m_x,m_y,6);
				if(p_PlayKey(10,1,0)!=0&&m_kdis==0){
					m_Set[5]=(m_Set[5]+1)%4;
					m_kdis=1;
					p_PlaySFX(98,1,0.5f,0);
					} 
				if((p_PlayKey(3,1,0)!=0||p_PlayKey(8,1,0)!=0)&&m_kdis==0){ m_PausedMenu=0;  m_kdis=1; p_PlaySFX(98,0.8f,0.5f,0);}
				}
			// The same key opens the pause in p_InGame, which sets m_kdis first, so that press
			// cannot also resume it.
			if(p_PlayKey(99,1,0)!=0&&m_kdis==0){
			m_kdis=1; m_Paused=1; m_PausedMove=-1; p_PlaySFX(98,1,0.5f,0);
			}
	return 0;}
	//In Game icons
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		if(p_PlayKey(99,1,0)==0){
			// Pressing the key opens the pause only when not already paused.
			if(p_PlayKey(13,1,0)!=0){}
		}else if(m_Paused==0&&m_kdis==0){
			 m_kdis=1; 
			 m_Paused=1; 
			 m_PausedMove=1; 
			 m_PausedMenu=0; 
			 p_PlaySFX(98,1,0.5f,0);
		}

		//Pause
		if(p_Button(97,-16+32,-16+32,0)!=0&&m_Paused==0){
			 m_Paused=1; 
			 m_PausedMove=1; 
			 m_PausedMenu=0; 
			 m_mdis=1; 
			p_PlaySFX(98,1,0.5f,0);
		}
		//============Paused Menu============//
		if(m_Paused==1){ p_PauseMenu();}
		
		return 0;
	}
	//returns 1 for the listed world images, 0 for all others
	public final int p_GetSFX(){int t_IND;
		t_IND=0;
		switch(m_WorldImg){
			case 2 : t_IND=1; break;
			case 3 : t_IND=1; break;
			case 5 : t_IND=1; break;
			case 8 : t_IND=1; break;
			case 12 : t_IND=1; break;
			case 13 : t_IND=1; break;
			case 16 : t_IND=1; break;
			case 17 : t_IND=1; break;
			case 18 : t_IND=1; break;
			case 19 : 
			t_IND=1;
		}
		return t_IND;
	}
	
	//-------------------
	public final int p_LoadSFX(int t_fs,int t_fa){
        //Loading Sound Effects
        if(t_fa==0){
            // The number is zero-padded to three digits, e.g. 7 gives "sfx/007.wav" and 42 gives
            // "sfx/042.wav".
            if(t_fs<10){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");}
            if(t_fs>9 && t_fs<100){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");}
            if(t_fs>99){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");}
            }
        if(t_fa>0){
            // A nonzero t_fa adds "_" and p_rstr(t_fa,3,"0") before the extension.
            if(t_fs<10){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+"_"+p_rstr(t_fa,3,"0")+".wav");}
            if(t_fs>9 && t_fs<100){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+"_"+p_rstr(t_fa,3,"0")+".wav");}
            if(t_fs>99){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+"_"+p_rstr(t_fa,3,"0")+".wav");}
            }
		return 0;
	}
}

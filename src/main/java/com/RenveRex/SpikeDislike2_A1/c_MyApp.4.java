package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{

	int m_GameMode = 0;
	int m_WorldImg = 0;
	int m_LastImg = 0;
	float m_J_RetinaD = 0.0f;
	int[] m_imgd = new int[300];
	int m_GameType = 0;
	int m_MenuIn = 0;
	int m_n = 0;
	int[] m_Set = new int[25];
	int[] m_High = new int[bb_.g_MaxGames * 10 * 2];
	int m_g = 0;
	float m_MenuScr = 0.0f;
	int m_a = 0;
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_BadgesOn = 0;
	int m_ShopOn = 0;
	int m_InsideCYO = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_BarWide = 0.0f;
	int m_J_Font = 0;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_o = 0;
	int m_t = 0;
	int m_l = 0;
	int m_m = 0;
	int m_BoughtHat = 0;
	int m_Credits = 0;
	int m_u = 0;
	int m_Score = 0;
	int m_PlayPass_Player = 0;
	public final int p_GC_PostScore(int t_fn,int t_fs)
	{
		return 0;
	}
	public final int p_GC_Badges()
	{
		return 0;
	}
	public final int p_Bob(int t_x,int t_y)
	{
		p_SetCol(255.0f,255.0f,100.0f,0.5f);
		p_Oval((float)(t_x),(float)(t_y),46.0f,46.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.5f);
		p_Oval((float)(t_x),(float)(t_y),42.0f,42.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		return 0;
	}
	public final int p_LoadMenu()
	{
		// Both latches are set so the press that ended the game cannot also trigger a menu button.
		m_kdis=1;
		m_mdis=1;
		m_BoughtHat=0;
		// Scrolls the menu so each later game type starts 82 units higher, for example type 3
		// gives jscrh*0.65-164.
		m_MenuScr=(float)((bb_.g_jscrh*0.65f-(m_GameType-1)*82));
		m_Set[3]+=m_Credits;
		// m_High holds two blocks of MaxGames*10: per game type, first a best-10 table sorted high
		// to low, then a last-10 list, newest first.
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		do{
			// The score goes in at the first slot it strictly beats, so it lands below an equal
			// score; if it beats none, the table is left as is.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
		m_n=m_n+1;}while(!(m_n>9));
		if(m_u>-1){
			m_n=9;
			// Shifts the entries below the insert point down one place, dropping the old tenth
			// entry.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;}
			m_High[m_g+m_u]=m_Score;
		}
		// Posts the best score for this game type after the insert.
		p_GC_PostScore(m_GameType,m_High[m_g]);//game centre
		p_GC_Badges();
		m_g+=bb_.g_MaxGames*10;
		m_n=9;
		// The recent list always shifts, so every score is recorded and the oldest of the ten is
		// dropped.
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_Button2(int t_fi,float t_fx,float t_fy,int t_ff)
	{
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		m_n=0;
		do{
			// The image size values act as half-extents: with 20, RetinaD 1 and scale 1.5 the hit
			// box spans fx-30 to fx+30. A hit from any of the ten touch points counts, but only
			// while m_mdAll>0.
			if(m_tx[m_n]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X && m_tx[m_n]<(float)(m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X)+t_fx && m_ty[m_n]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y && m_ty[m_n]<(float)(m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y)+t_fy && m_mdAll>0){
				m_o=1;
			}
		m_n=m_n+1;}while(!(m_n>9));
		return m_o;
	}
	public final int p_CYODMenu()
	{
		p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		m_PlayPass_Player=0;
		p_ResetDraw();
		p_SetSize(3.5f,-3717.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+m_MenuIn*16,0.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(98,bb_.g_jscrw*0.4f,bb_.g_jscrh*0.2f+m_MenuIn*12,0.0f);
		p_SetCol(60.0f,0.0f,80.0f,0.4f);
		p_Rect(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4),0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_Text(bb_.g_jscrw*0.4f+8.0f,bb_.g_jscrh*0.2f+m_MenuIn*15+56.0f,"Choose Your Own Dislike",1.0f,1.0f);
		p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
		p_SetSize(2.0f,-3717.0f);
		// m_mdis is set on every handled press so one press fires one action, until the latch is
		// cleared.
		if((p_Button(97,32.0f,32.0f,1)!=0 || p_PlayKey(99,1,0)!=0) && m_mdis==0){
			m_mdis=1;
			m_GameMode=1;
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		p_ResetDraw();
		// skip to the next theme whose flag is set
		do{
			// This loop exits only when GetFlag returns 1, so some theme from 2 to 20 must have
			// its flag set; values past 20 wrap to 2.
			m_l=p_GetFlag(m_Set[2],m_Set[15]);
			if(m_l==0){
				m_Set[15]=m_Set[15]+1;
			}
			if(m_Set[15]<2 || m_Set[15]>20){
				m_Set[15]=2;
			}
		}while(!(m_l==1));
		String t_txt="";
		float t_gw=(bb_.g_jscrw-m_BarWide)/3.2f;
		float t_gh=bb_.g_jscrh/4.0f;
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		
		m_x=(int)(t_gw*2.5f);m_y=(int)(t_gh*1.5f);
		p_Bob(m_x,m_y);
		if(m_Set[21]<1 || m_Set[21]>6){
			m_Set[21]=1;
		}
		int t_17 = m_Set[21];
		if(t_17==1)
		{
			t_txt="1 Player";
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(1,(float)(m_x),(float)(m_y),0.0f);
		}
		else if(t_17==2)
		{
			t_txt="2 Players";
			p_SetSize(1.8f,-3717.0f);
			p_DrawImg(1,(float)(m_x-16),(float)(m_y-16),0.0f);
			p_DrawImg(1,(float)(m_x+16),(float)(m_y+16),0.0f);
		}
		else if(t_17==3)
		{
			t_txt="3 Players";
			p_SetSize(1.6f,-3717.0f);
			p_DrawImg(1,(float)(m_x),(float)(m_y-8),0.0f);
			p_DrawImg(1,(float)(m_x-18),(float)(m_y+18),0.0f);
			p_DrawImg(1,(float)(m_x+18),(float)(m_y+18),0.0f);
		}
		else if(t_17==4)
		{
			t_txt="4 Players";
			p_SetSize(1.4f,-3717.0f);
			p_DrawImg(1,(float)(m_x-20),(float)(m_y-20),0.0f);
			p_DrawImg(1,(float)(m_x+20),(float)(m_y-20),0.0f);
			p_DrawImg(1,(float)(m_x-20),(float)(m_y+20),0.0f);
			p_DrawImg(1,(float)(m_x+20),(float)(m_y+20),0.0f);
		}
		else if(t_17==5)
		{
			t_txt="5 Players";
			p_SetSize(1.2f,-3717.0f);
			p_DrawImg(1,(float)(m_x-22),(float)(m_y-22),0.0f);
			p_DrawImg(1,(float)(m_x+22),(float)(m_y-22),0.0f);
			p_DrawImg(1,(float)(m_x),(float)(m_y),0.0f);
			p_DrawImg(1,(float)(m_x-22),(float)(m_y+22),0.0f);
			p_DrawImg(1,(float)(m_x+22),(float)(m_y+22),0.0f);
		}
		else if(t_17==6)
		{
			t_txt="6 Players";
			p_SetSize(1.0f,-3717.0f);
			p_DrawImg(1,(float)(m_x-24),(float)(m_y-24),0.0f);
			p_DrawImg(1,(float)(m_x+24),(float)(m_y-24),0.0f);
			p_DrawImg(1,(float)(m_x-24),(float)(m_y),0.0f);
			p_DrawImg(1,(float)(m_x+24),(float)(m_y),0.0f);
			p_DrawImg(1,(float)(m_x-24),(float)(m_y+24),0.0f);
			p_DrawImg(1,(float)(m_x+24),(float)(m_y+24),0.0f);
		}
		
		m_a=0;
		if(p_MouseIn_Centered((float)(m_x),(float)(m_y),72.0f,72.0f)!=0 && m_mdAll>0){
			m_a=1;
		}
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[21]=m_Set[21]%8+1;
		}
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*0.5f);m_y=(int)(t_gh*1.5f);p_Bob(m_x,m_y);
		if(m_Set[19]<0 || m_Set[19]>2){
			m_Set[19]=0;
		}
		m_a=p_Button(1,(float)(m_x),(float)(m_y),(int)(0));
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[19]=(m_Set[19]+1)%3;
		}
		p_SetSize(2.0f,-3717.0f);
		t_txt="Fast";
		if(m_Set[19]==1){
			t_txt="Hyper";
		}
		if(m_Set[19]==2){
			t_txt="Slow";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(0.5f);
		if(m_Set[19]==0){
			p_Text((float)(m_x),(float)(m_y+48)," normal",1.0f,1.0f);
		}
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*0.5f);m_y=(int)(t_gh*2.5f);p_Bob(m_x,m_y);
		if(m_Set[17]<0 || m_Set[17]>2){
			m_Set[17]=0;
		}
		if(m_Set[15]!=12){
			// The icon frame follows the setting, while theme 12 always shows frame 10.
			m_a=p_Button(1,(float)(m_x),(float)(m_y),(int)(10+m_Set[17]*3));
		}
		if(m_Set[15]==12){
			m_a=p_Button(1,(float)(m_x),(float)(m_y),(int)(10));
		}
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[17]=(m_Set[17]+1)%3;
		}
		p_SetSize(2.0f,-3717.0f);
		t_txt="Easy";
		if(m_Set[17]==1){
			t_txt="Hard";
		}
		if(m_Set[17]==2){
			t_txt="Extreme";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*1.5f);m_y=(int)(t_gh*2.5f);p_Bob(m_x,m_y);
		if(m_Set[18]<0 || m_Set[18]>4){
			m_Set[18]=0;
		}
		if(m_Set[15]!=12){
			m_a=p_Button(1,(float)(m_x),(float)(m_y),(int)(10+m_Set[18]));
		}
		if(m_Set[15]==12){
			m_a=p_Button(1,(float)(m_x),(float)(m_y),(int)(10));
		}
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[18]=(m_Set[18]+1)%5;
		}
		p_SetSize(2.0f,-3717.0f);
		t_txt="Path A";
		if(m_Set[18]==1){
			t_txt="Path B";
		}
		if(m_Set[18]==2){
			t_txt="Path C";
		}
		if(m_Set[18]==3){
			t_txt="Path D";
		}
		if(m_Set[18]==4){
			t_txt="Random";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*2.5f);m_y=(int)(t_gh*2.5f);p_Bob(m_x,m_y);
		
		if(m_Set[20]<0 || m_Set[20]>4){
			m_Set[20]=0;
		}
		if(m_Set[20]==0){
			p_Alpha(0.5f);
		}
		m_a=p_Button(1,(float)(m_x),(float)(m_y),(int)(10));
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[20]=(m_Set[20]+1)%5;
		}
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(1.0f);
		t_txt="Forever";
		if(m_Set[20]==1){
			t_txt="10 Spikes";
		}
		if(m_Set[20]==2){
			t_txt="25 Spikes";
		}
		if(m_Set[20]==3){
			t_txt="50 Spikes";
		}
		if(m_Set[20]==4){
			t_txt="100 Spikes";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		p_ResetDraw();
		m_x=(int)(t_gw*2.5f);m_y=(int)(t_gh*3.5f);p_Bob(m_x,m_y);
		p_SetSize(3.0f,-3717.0f);
		if(m_Set[16]<0 || m_Set[16]>3){
			m_Set[16]=0;
		}
		if(m_Set[16]==0){
			p_Alpha(0.5f);
		}
		m_a=p_Button(3,(float)(m_x),(float)(m_y),(int)(0));
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[16]=(m_Set[16]+1)%4;
		}
		p_Alpha(1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y)," "+String.valueOf(m_Set[16]),1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y+32)," Lives",1.0f,1.0f);
		
		m_x=(int)(t_gw*1.0f);m_y=(int)(t_gh*3.5f);p_Bob(m_x,m_y);
		
		
		if(m_Set[15]<2 || m_Set[15]>20){
			m_Set[15]=2;
		}
		p_SetSize(2.0f,-3717.0f);
		if(m_Set[15]<20){
			m_a=p_Button(10,(float)(m_x),(float)(m_y),(int)(m_Set[15]-1));
		}
		if(m_Set[15]==20){
			// Theme 20 shows a "?" in place of the icon; alpha 0 hides the icon and leaves its
			// button hit area working.
			p_Alpha(0.0f);
			m_a=p_Button(10,(float)(m_x),(float)(m_y),(int)(m_Set[15]-1));
			p_Alpha(1.0f);
			p_SetSize(4.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y+8)," ?",1.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y-24)," Random",1.0f,1.0f);
		}
		if(m_mdis==0 && m_a>0){
			// Steps past the current theme first, so a press always moves to the next flagged one.
			m_Set[15]=m_Set[15]+1;
			do{
				m_l=p_GetFlag(m_Set[2],m_Set[15]);
				if(m_l==0){
					m_Set[15]=m_Set[15]+1;
				}
				if(m_Set[15]<2 || m_Set[15]>20){
					m_Set[15]=2;
				}
			}while(!(m_l==1));
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_WorldImg=m_Set[15]-1;
			if(m_Set[15]==20){
				m_WorldImg=p_GetTheme();
			}
			// World numbers above 8 skip one, so theme setting 10 loads world 10, not 9.
			if(m_WorldImg>8){
				m_WorldImg+=1;
			}
			// Images are reloaded only when the world changes.
			if(m_LastImg!=m_WorldImg){
				p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
				p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
			}
			m_LastImg=m_WorldImg;
		}
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y+32)," Theme",1.0f,1.0f);
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=(m_GameType-1)*10;
		m_t=(int)((m_imgd[m_J_Font*3+1]*(float)(m_J_Scale_Y)));
		m_s=(int)((float)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f));
		// Fits as many score rows as the lower half allows, held to 1..10: with jscrh 768 and a
		// row height of 24, (768-90-384)/24 = 12, held to 10.
		m_l=(int)((float)Math.floor((float)((int)(m_s/m_t))));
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
		
		do{if((float)(m_m)<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}}while(!((float)(m_m)>m_l-1));
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)+20.0f,60.0f,t_ftxto,0.0f,0.0f);
		}
		p_SetCol(100.0f,180.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		m_a=p_Button2(97,bb_.g_jscrw-m_BarWide/2.0f-(float)(m_MenuIn*6),bb_.g_jscrh*0.5f+16.0f,6);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(bb_.g_jscrw-m_BarWide/2.0f-(float)(m_MenuIn*6),bb_.g_jscrh*0.5f+16.0f,(String)(" RESET"),1.0f,1.0f);
		// Clears both the best-10 and the last-10 entries of the current game type only.
		if(m_a>0 && m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_m=0;
			do{
				m_High[m_g+m_m]=0;
				m_High[m_g+m_m+bb_.g_MaxGames*10]=0;
				m_m=m_m+1;
			}while(!(m_m>9));
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g+=bb_.g_MaxGames*10;
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Last";
		}
		m_m=0;
		do{if((float)(m_m)<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}}while(!((float)(m_m)>m_l-1));
		
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)+20.0f,48.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
		}
		p_ResetDraw();
		p_SetSize(3.0f,2.5f);
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		// Play needs no overlay open, both latches clear and the flag for this game type set in
		// m_Set[2].
		if((p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-(float)(m_MenuIn*4),3)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==1){
			m_GameMode=11;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
			m_InsideCYO=1;
		}
		
		
		if(m_MenuIn<0 ){
			// The cast truncates toward zero, so -3 becomes -2: the menu slides in one step per
			// frame and stops at 0.
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
	
		return 0;
	}

}

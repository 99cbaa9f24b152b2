package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	int m_GameMode=0;
	int m_WorldImg = 0;
	int m_LastImg=0;
	int m_GameType=0;
	int m_n=0;
	boolean[] m_BadgeR=new boolean[256];
	int[] m_Set=new int[25];
	int m_w=0;
	int m_g=0;
	int m_h=0;
	int m_r=0;
	float m_XOff=0;
	int m_mdis=0;
	int m_kdis=0;
	float m_BarWide=0;
	int m_s=0;
	int m_x=0;
	int m_y=0;
	int m_l=0;
	int m_m=0;
	int m_BoughtHat=0;
	int m_p=0;
	int m_Credits=0;
	int m_Score=0;
	int m_PlayPass_Player=0;
	int m_GameTick=0;
	float m_uscrx2=0;
	float[] m_Fire=new float[1024];
	float m_BulletX=0;
	int m_EndofGame=0;
	int m_Passed=0;
	int[] m_Get=new int[640];
	int m_Gap=0;
	float m_uscrx=0;
	float[] m_Ball=new float[640];
	float m_bounce=0;
	int m_Combo=0;
	float m_ComboTick=0;
	float[] m_Part=new float[1024];
	int m_SCombo=0;
	int[] m_Grid=new int[640];
	int m_Bullets=0;
	float m_Darkness=0;
	int m_TargetSpikes=0;
	int[] m_BGet=new int[10];
	int m_Passed2=0;
	int m_Lives=0;
	float m_spd=0;
	float m_spdup=0;
	int m_HitCount=0;
	int m_SayStrike=0;
	int[] m_Flag=new int[10];
	int[] m_bc=new int[256];
	float m_Speedup=0;
	float m_ThisBounce=0;
	float m_bouncego=0;
	float m_scrx=0;
	float m_scrx2=0;
	int m_Count=0;
	int m_LevelSeed=0;
	int m_q=0;
	int m_LevelTop=0;
	int m_np=0;
	int m_nq=0;
	int m_IncAt=0;
	int m_IncRate=0;
	int m_MaxTop=0;
	int m_GridAt=0;
	int m_Shots=0;
	float m_bounce2=0;
	int m_HatRot=0;
	int m_NextCredit=0;
	int[] m_PlayPass_Score=new int[1024];//Save various player stats here!
	int m_BestCombo=0;
	int m_BestSuper=0;
	float m_Ending=0;
	int m_Stars=0;
	int m_World=0;
	int m_PlayPass_Seed=0;
	int m_PlayPass_Theme=0;
	int m_LastSFX=0;

	/**
	 * Resets all per-run state and builds the opening level for m_GameType. Most worlds change
	 * only some of the defaults set before the branch, so any default change affects every world
	 * that does not override it.
	 */
	public final int p_LoadGame(){
		m_bounce=0;
		m_ThisBounce=1;
		m_GameTick=0;
		m_bouncego=0;
		m_bounce2=0;
		m_ComboTick=0;
		m_Shots=0;
		m_XOff=0;
		m_HitCount=0;
		m_SayStrike=0;
		m_BestCombo=0;
		m_BestSuper=0;
		// Clears only the first float of each 10-float record, for records 0 to 100, so the
		// highest index is 1000, within the 1024 slots.
		for(int t_fm=0;t_fm<=100;t_fm++){
			m_Fire[t_fm*10]=0;
		}
		m_scrx=0;
		m_scrx2=0;
		m_h=0;
		while(m_h<=9){
			m_BGet[m_h]=0;
			m_h+=1;
		}
		m_Bullets=0;
		m_BulletX=0;
		m_spdup=(float)0.05;
		m_spd=0;
		m_NextCredit=250;
		m_Credits=0;
		m_Set[1]=m_GameType;
		m_Score=0;
		m_Combo=0;
		m_SCombo=1;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		if(m_GameType==20 && m_Set[21]>1){
			m_GameMode=13;
		}
		m_Stars=0;
		m_Speedup=0;
		m_uscrx=0;
		m_uscrx2=0;
		m_Passed=0;
		m_Passed2=0;
		m_m=0;
		// Ball, Grid and Get hold 640 entries but bc and BadgeR only 256, hence the guard.
		while(m_m<=639){
			m_Ball[m_m]=0;
			m_Grid[m_m]=0;
			m_Get[m_m]=0;
			if(m_m<256){
				m_bc[m_m]=0;
				m_BadgeR[m_m]=false;
			}
			m_m+=1;
		}
		m_Gap=256;
		m_GridAt=0;
		m_n=0;
		while(m_n<=9){
			m_Flag[m_n]=0;
			m_n+=1;
		}
		m_Lives=3;
		m_mdis=1;
		m_kdis=1;
		m_World=m_GameType;
		// For example, world 3 gives a seed of 37035.
		m_LevelSeed=m_World*12345;
		m_LevelTop=5;
		m_MaxTop=9;
		m_IncRate=8;
		m_IncAt=0;
		// The custom-game branch below overwrites this with m_Set[16], dropping the hat bonus too.
		m_Lives=p_GetLives(m_World);
		if(m_BoughtHat==5){
			m_Lives+=1;
		}
		m_HatRot=0;
		String t_Preset="";
		m_TargetSpikes=0;
		m_Darkness=-4;
		//Set up the world for the chosen game type
		int t_Type=m_GameType;
		if(t_Type==1){
			m_WorldImg=1;
			t_Preset="0000AAAAIIIIEEEE";
			m_LevelTop=1;
		}else if(t_Type==2){
			m_WorldImg=1;
			t_Preset="AABBCCDDEEDDCCBBAA";
		}else if(t_Type==3){
			m_WorldImg=2;
			t_Preset="ABCDEFGHIABCDEFGHI";
		}else if(t_Type==4){
			m_WorldImg=3;
			t_Preset="       ";
			m_LevelTop=1;
			m_MaxTop=5;
			m_Gap=112;
			m_LevelSeed=37171650;
		}else if(t_Type==5){
			m_WorldImg=4;
			t_Preset="  ";
			m_LevelTop=8;
			m_MaxTop=8;
			m_Gap=400;
		}else if(t_Type==6){
			m_WorldImg=5;
			t_Preset="ABCIHG";
		}else if(t_Type==7){
			m_WorldImg=6;
			t_Preset="AACCEEGGIIGGEECCAA";
		}else if(t_Type==8){
			m_WorldImg=7;
			t_Preset="CGCGCGGC";
			// A time-based seed makes this world's layout differ on every run.
			m_LevelSeed=bb_app.g_Millisecs();
		}else if(t_Type==9){
			m_WorldImg=8;
			m_MaxTop=27;
			m_LevelTop=10;
			t_Preset="ACDC";
		}else if(t_Type==10){
			m_WorldImg=10;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="ABCDEFGHGFEDCBA";
		}else if(t_Type==11){
			m_WorldImg=11;
			m_TargetSpikes=50;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="FACEBACE";
		}else if(t_Type==12){
			m_WorldImg=12;
			t_Preset="       ";
			m_LevelTop=1;
			m_MaxTop=1;
			m_Gap=160;
			m_LevelSeed=37171650;
		}else if(t_Type==13){
			m_WorldImg=13;
			m_MaxTop=6;
			m_LevelTop=6;
			t_Preset="ABCDEFEDCBA";
			m_Gap=160;
		}else if(t_Type==14){
			m_WorldImg=14;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="ABCDEDCBA";
		}else if(t_Type==15){
			m_WorldImg=15;
			m_MaxTop=36;
			m_LevelTop=18;
			t_Preset="";
		}else if(t_Type==16){
			m_WorldImg=16;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="  ABCDEFGHIHGFEDCBA";
		}else if(t_Type==17){
			m_WorldImg=17;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="";
			m_TargetSpikes=10;
			m_Gap=600;
			m_LevelSeed=bb_app.g_Millisecs();
		}else if(t_Type==18){
			m_WorldImg=18;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="";
		}else if(t_Type==19){
			m_WorldImg=19;
			m_MaxTop=27;
			m_LevelTop=4;
			m_Gap=320;
			t_Preset="  ";
		}else if(t_Type==20){
			//custom game
			m_WorldImg=m_Set[15]-1;
			if(m_Set[15]==20 && m_PlayPass_Player<2){
				m_WorldImg=p_GetTheme();
			}
			// For example, m_Set[15]=10 gives 9, which becomes 10.
			if(m_WorldImg>8){//World image 9 is skipped
				m_WorldImg+=1;
			}
			m_Lives=m_Set[16];
			t_Preset="";
			// For example, with WorldImg 5, m_Set[18]=1 and m_Set[17]=2, the seed is
			// 61725+56789+758=119272.
			m_LevelSeed=m_WorldImg*12345;
			m_LevelSeed+=m_Set[18]*56789;
			m_LevelSeed+=m_Set[17]*379;
			if(m_Set[18]==4){
				m_LevelSeed=bb_app.g_Millisecs();
			}
			// Players 0 and 1 record the seed and theme, and later players reuse them, so every
			// pass player gets the same level.
			if(m_PlayPass_Player<2){
				m_PlayPass_Seed=m_LevelSeed;
			}
			if(m_PlayPass_Player>1){
				m_LevelSeed=m_PlayPass_Seed;
			}
			//Save theme for next time!
			if(m_PlayPass_Player<2){
				m_PlayPass_Theme=m_WorldImg;
			}
			if(m_PlayPass_Player>1){
				m_WorldImg=m_PlayPass_Theme;
			}
			// Draws 100 values and discards them. Removing this changes every random value that
			// follows.
			m_n=1;
			while(m_n<=100){
				m_r=(int)bb_random.g_Rnd2((float)0,(float)5);
				m_n+=1;
			}
			m_LevelTop=4;
			m_MaxTop=9;
			if(m_Set[17]==1){
				m_LevelTop=9;
				m_MaxTop=18;
			}
			if(m_Set[17]==2){
				m_LevelTop=18;
				m_MaxTop=36;
			}
			if(m_WorldImg==15){
				m_LevelTop=9;
				m_MaxTop=24;
				if(m_Set[17]==1){
					m_LevelTop=18;
					m_MaxTop=36;
				}
				if(m_Set[17]==2){
					m_LevelTop=24;
					m_MaxTop=48;
				}
			}
			m_TargetSpikes=0;
			if(m_Set[20]==1){
				m_TargetSpikes=10;
			}
			if(m_Set[20]==2){
				m_TargetSpikes=25;
			}
			if(m_Set[20]==3){
				m_TargetSpikes=50;
			}
			if(m_Set[20]==4){
				m_TargetSpikes=100;
			}
			//Set/preset levels for a few of the worlds!
			if(m_WorldImg==3){
				t_Preset="       ";
				m_LevelTop=1;
				m_MaxTop=5;
				m_Gap=112;
				if(m_Set[17]==1){
					m_LevelTop=3;
					m_Gap=105;
				}
				if(m_Set[17]==2){
					m_LevelTop=5;
					m_Gap=98;
				}
				m_TargetSpikes+=2;
			}
			if(m_WorldImg==4){
				m_LevelTop=8;
				m_MaxTop=8;
				m_Gap=400-m_Set[17]*30;
				t_Preset="   ";
				m_TargetSpikes+=3;
			}
			if(m_WorldImg==12){
				m_LevelTop=1;
				m_MaxTop=1;
				m_Gap=160-m_Set[17]*10;
				t_Preset="       ";
				m_TargetSpikes+=2;
			}
			if(m_WorldImg==13){
				m_LevelTop=6;
				m_MaxTop=6;
				m_Gap=160;
			}
			if(m_WorldImg==17){
				m_MaxTop=9;
				m_LevelTop=9;
				t_Preset="";
				m_Gap=600;
			}
			if(m_WorldImg==19){
				m_Gap=320;
				t_Preset="  ";
				m_TargetSpikes+=2;
			}
			// Applied after the per-world bonuses, so setting 0 always means no target.
			if(m_Set[20]==0){
				m_TargetSpikes=0;
			}
			// After this, world 17 always has at least 10 target spikes, even when m_Set[20] is 0.
			if(m_TargetSpikes<10){
				if(m_WorldImg==17){
					m_TargetSpikes=10;
				}
			}
		}else if(t_Type==21){
			m_WorldImg=20;
			t_Preset="       ";
			m_LevelTop=9;
			m_MaxTop=9;
			m_Gap=168;
		}
		// This repeats the seed handoff for every game type, including the ones outside the custom
		// branch.
		if(m_PlayPass_Player<2){
			m_PlayPass_Seed=m_LevelSeed;
		}
		if(m_PlayPass_Player>1){
			m_LevelSeed=m_PlayPass_Seed;
		}
		m_uscrx2=1234;
		m_g=5;
		//Place the opening pieces, preset ones first
		for(m_n=0;m_n<=20;m_n+=1){
			p_NextPiece();
			if(m_n<t_Preset.length()){
				m_p=t_Preset.charAt(m_n)-64;
				m_q=0;
			}
			p_Place(m_p,m_q);
			// In worlds 7 and 8 a second piece is added, bumped by one so it never equals m_p.
			if(m_WorldImg==7 || m_WorldImg==8){
				if(m_nq<5){
					m_r=m_np;
					if(m_p==m_r){
						m_r+=1;
					}
					p_Placeb(m_r,0);
				}
			}
		}
		// Clears the first float of 100 particle records, up to index 990.
		for(m_m=0;m_m<=99;m_m+=1){
			m_Part[m_m*10]=0;
		}
		m_Count=0;
		//don't re-load images if the image hasn't changed!
		if(m_LastImg!=m_WorldImg){
			p_LoadImg(1, "world"+p_rstr(m_WorldImg,3,"0"), 32, 32, 50, 1);
			p_LoadImg(2, "world"+p_rstr(m_WorldImg,3,"0"), 320, 16, 10, 1);
		}
		m_LastImg=m_WorldImg;
		// Mode 0 loads set 0 once. Mode 1 reloads the world's sounds only when the world changes.
		m_l=p_GetSFX();
		if(m_l==0 && m_LastSFX>0){
			p_LoadSFX(2,0);
			p_LoadSFX(3,0);
			p_LoadSFX(4,0);
			m_LastSFX=0;
		}
		if(m_l==1 && m_LastSFX!=m_WorldImg){
			p_LoadSFX(2,m_WorldImg);
			p_LoadSFX(3,m_WorldImg);
			p_LoadSFX(4,m_WorldImg);
			m_LastSFX=m_WorldImg;
		}
		return(0);
	}
	/**
	 * Each player's stats sit at n*100: score at +0, passed at +1, combo at +2 and super at +3.
	 */
	public final int p_PlayPass_Results(){
		// Row height is the screen height divided by players+1. For example, 480/(4+1) gives 96.
		m_y=(int)(bb_.g_jscrh/(m_Set[21]+1));
		m_w=1;
		m_s=m_PlayPass_Score[1*100];
		//Find the best score so far
		for(m_n=1;m_n<=6;m_n+=1){
			if(m_PlayPass_Score[m_n*100]>m_s){
				m_w=m_n;
				m_s=m_PlayPass_Score[m_n*100];
			}
		}
		// The best score is highlighted only once every player has played.
		if(m_PlayPass_Player<=m_Set[21]){
			m_w=0;
		}
		for(m_n=1;m_n<=m_Set[21];m_n+=1){
			m_x=(m_n-1)*m_y+m_y/2;
			p_SetCol((float)120,(float)0,(float)0,(float)0.8);
			if(m_n==m_PlayPass_Player){
				p_SetCol((float)0,(float)120,(float)0,(float)0.8);
			}
			// Tied top scores are all highlighted.
			if(m_w>0 && m_PlayPass_Score[m_n*100]==m_s){
				p_SetCol((float)0,(float)80,(float)120,(float)0.8);
			}
			p_Rect((float)(bb_.g_jscrw-(m_BarWide+20)),(float)(m_x+4),m_BarWide+18,(float)(m_y-8));
			p_ResetDraw();
			p_SetSize((float)1.5,(float)-3717);
			p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+8)," "+p_rstr(m_PlayPass_Score[m_n*100],11," "),(float)0,(float)0);
			if(m_Set[21]<4){
				p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+32),"Passed "+p_rstr(m_PlayPass_Score[m_n*100+1],5," "),(float)0,(float)0);
				p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+50),"Combo  "+p_rstr(m_PlayPass_Score[m_n*100+2],5," "),(float)0,(float)0);
				p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+68),"Super  "+p_rstr(m_PlayPass_Score[m_n*100+3],5," "),(float)0,(float)0);
			}
			if(m_Set[21]==4){
				p_SetSize(1,-3717);
				p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+24),"Passed "+p_rstr(m_PlayPass_Score[m_n*100+1],5," "),(float)0,(float)0);
				p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+38),"Combo  "+p_rstr(m_PlayPass_Score[m_n*100+2],5," "),(float)0,(float)0);
				p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+52),"Super  "+p_rstr(m_PlayPass_Score[m_n*100+3],5," "),(float)0,(float)0);
			}
			// With more than 4 players the three stats share one line.
			if(m_Set[21]>4){
				p_SetSize(1,-3717);
				p_Text((float)(bb_.g_jscrw-m_BarWide),(float)(m_x+26),"P"+p_rstr(m_PlayPass_Score[m_n*100+1],4," ")+"  C"+p_rstr(m_PlayPass_Score[m_n*100+2],4," ")+"  S"+p_rstr(m_PlayPass_Score[m_n*100+3],4," "),(float)0,(float)0);
			}
		}
		return 0;
	}
}

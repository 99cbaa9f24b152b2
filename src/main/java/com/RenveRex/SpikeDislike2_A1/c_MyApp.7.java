package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	int m_WorldImg=0;
	int m_GameType=0;
	int[] m_Set=new int[25];
	// Pieces come from the level seed so the sequence repeats; the clock reseeds the generator afterwards.
	public final int p_NextPiece(){
		bb_random.g_Seed=m_LevelSeed;
		m_LevelSeed+=1;
		m_p=1;
		// Discards (LevelSeed mod 10) draws after the increment, so seed 5 skips 6 values and
		// consecutive pieces diverge.
		while(m_p<=(m_LevelSeed%10)){
			m_q=(int)bb_random.g_Rnd2(0.0f,1.0f);
			m_p+=1;
		}
		m_m=(int)bb_random.g_Rnd2(1.0f,m_LevelTop+0.9f);
		// Splits m_m into a column of 1 to 9 and a row; m_m=12 gives p=3 and q=1.
		m_p=(m_m-1)%9+1;
		m_q=(int)(float)Math.floor((float)((m_m-1)/9));
		m_np=(int)bb_random.g_Rnd2(3.0f,8.0f);
		m_nq=(int)bb_random.g_Rnd2(0.0f,10.0f);
		m_nr=(int)bb_random.g_Rnd2(0.0f,360.0f);
		if(m_WorldImg==8){
			// The neighbour is pushed down above 7 and up below 4.
			m_np=m_p-1;
			if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
				m_np=m_p+1;
			}
			if(m_p>7){
				m_np=m_p-1;
			}
			if(m_p<4){
				m_np=m_p+1;
			}
		}
		if(m_WorldImg==3 || m_WorldImg==12 || m_WorldImg==20){
			// Gap worlds blank pieces until the countdown ends, then restart it.
			m_GapLeft-=1;
			if(m_GapLeft>0){
				m_p=0;
			}
			if(m_GapLeft<1){
				m_GapLeft=(int)bb_random.g_Rnd2(3.0f,7.0f);
			}
			if(m_p==0 && m_GameType==20 && m_Set[20]>0){
				m_TargetSpikes+=1;
			}
		}
		// LevelTop grows once every IncRate+1 pieces, capped at MaxTop.
		m_IncAt+=1;
		if(m_IncAt>m_IncRate){
			m_IncAt=0;
			m_LevelTop+=1;
		}
		if(m_LevelTop>m_MaxTop){
			m_LevelTop=m_MaxTop;
		}
		bb_random.g_Seed=bb_app.g_Millisecs();
		return 0;
	}
	float[] m_Fire=new float[1024];
	int m_ID=0;
	public final int p_Place(int t_fc,int t_fd){
		m_GridAt+=1;
		// A ring of 64 records of 10 ints. GridAt 70 writes offset 60 and overwrites the record
		// from 64 placements earlier.
		m_ID=(m_GridAt%64)*10;
		m_Grid[m_ID]=t_fc;
		if(m_WorldImg!=17){
			if(m_GridAt>m_TargetSpikes+1 && m_TargetSpikes>0){
				m_Grid[m_ID]=-11;
			}
			// Marks -10 once and decrements, so the next placements get -11 while TargetSpikes
			// stays above 0.
			if(m_GridAt==m_TargetSpikes+1 && m_TargetSpikes>0){
				m_Grid[m_ID]=-10;
				m_TargetSpikes-=1;
			}
		}
		m_Grid[m_ID+1]=t_fd;
		m_Grid[m_ID+2]=0;
		if(t_fd>0){
			m_Grid[m_ID+2]=m_nr;
		}
		if(m_WorldImg==10){
			m_Grid[m_ID+2]=t_fc*36;
		}
		m_Grid[m_ID+3]=0;
		m_Grid[m_ID+4]=0;
		m_Grid[m_ID+5]=0;
		m_Grid[m_ID+6]=0;
		m_Grid[m_ID+7]=0;
		m_Grid[m_ID+8]=m_GridAt;
		m_Grid[m_ID+9]=0;
		m_ID=(m_GridAt%64)*10;
		m_Get[m_ID]=0;
		m_Get[m_ID+1]=0;
		m_Get[m_ID+2]=0;
		m_Get[m_ID+3]=0;
		m_Get[m_ID+4]=0;
		m_Get[m_ID+5]=0;
		m_Get[m_ID+6]=0;
		m_Get[m_ID+7]=0;
		m_Get[m_ID+8]=0;
		m_Get[m_ID+9]=0;
		return 0;
	}
	/**
	 * Writes the slot p_Place last filled, so call it after p_Place.
	 */
	public final int p_Placeb(int t_fb,int t_fc){
		if(m_GridAt>m_TargetSpikes+1 && m_TargetSpikes>0){
			t_fb=0;
			t_fc=0;
		}
		if(m_GridAt==m_TargetSpikes+1 && m_TargetSpikes>0){
			t_fb=0;
			t_fc=0;
		}
		m_ID=(m_GridAt%64)*10;
		m_Get[m_ID]=t_fb;
		m_Get[m_ID+1]=t_fc;
		m_Get[m_ID+2]=0;
		m_Get[m_ID+3]=0;
		m_Get[m_ID+4]=0;
		m_Get[m_ID+5]=0;
		m_Get[m_ID+6]=0;
		m_Get[m_ID+7]=0;
		m_Get[m_ID+8]=0;
		m_Get[m_ID+9]=0;
		return 0;
	}
	int[] m_Get=new int[640];
	int[] m_Grid=new int[640];
	int m_TargetSpikes=0;
	public final int p_BGPlus(int t_fn){
		int t_ff=0;
		int t_fm=0;
		t_ff=0;
		t_fm=0;
		while(t_fm<=100){
			// Only the first empty slot is filled. If all 101 are busy, nothing is added.
			if(m_Fire[t_fm*10]==0.0f && t_ff==0){
				t_ff=1;
				m_Fire[t_fm*10]=(float)(t_fn);
				m_Fire[t_fm*10+1]=(bb_.g_jscrw+128.0f)+m_uscrx2*m_FloorSpeed;
				m_Fire[t_fm*10+2]=m_FloorAt-32.0f;
			}
			t_fm+=1;
		}
		return 0;
	}
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fn=0;
		int t_fo=0;
		t_fn=0;
		t_fo=0;
		while(t_fn<=9){
			// Edges are excluded.
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
			t_fn+=1;
		}
		return t_fo;
	}
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_m=0;
	int m_p=0;
	float m_uscrx2=0.0f;
	float m_FloorAt=0.0f;
	float m_FloorSpeed=0.0f;
	/**
	 * Outside 1 to 10 this returns an empty string.
	 */
	public final String p_Nth(int t_fn){
		String t_fout;
		t_fout="";
		int t_choice=t_fn;
		if(t_choice==1){
			t_fout="1st";
		}else if(t_choice==2){
			t_fout="2nd";
		}else if(t_choice==3){
			t_fout="3rd";
		}else if(t_choice==4){
			t_fout="4th";
		}else if(t_choice==5){
			t_fout="5th";
		}else if(t_choice==6){
			t_fout="6th";
		}else if(t_choice==7){
			t_fout="7th";
		}else if(t_choice==8){
			t_fout="8th";
		}else if(t_choice==9){
			t_fout="9th";
		}else if(t_choice==10){
			t_fout="10th";
		}
		return t_fout;
	}
	int m_q=0;
	int m_LevelTop=0;
	int m_np=0;
	int m_nq=0;
	int m_nr=0;
	int m_GapLeft=0;
	int m_IncAt=0;
	int m_IncRate=0;
	int m_MaxTop=0;
	int m_GridAt=0;
	int m_LevelSeed=0;
}

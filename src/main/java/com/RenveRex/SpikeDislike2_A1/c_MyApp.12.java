package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	
	int m_n=0;
	boolean m_Badge[]=new boolean[256];
	int m_c=0;
	int m_w=0;
	int m_b=0;
	int m_fpsra=0;
	int m_r=0;
	int m_Orientation=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_x=0;
	int m_y=0;
	float m_BadgesScr=.0f;
	float m_BadgesAimScr=.0f;
	int m_t=0;
	int m_m=0;
	int m_p=0;
	int m_d=0;
	int m_f=0;
	int m_q=0;
	int m_e=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	int m_z=0;
	float m_credscrA=.0f;
	int m_credscrB=0;
	public final int p_CreditBox(){
		p_ResetDraw();
		float t_cx=.0f;
		float t_cy=.0f;
		float t_dx=.0f;
		float t_dy=.0f;
		float t_gw=.0f;
		float t_gh=.0f;
		float t_gz=.0f;
		m_credx=9;m_credy=9;
		// Cells are square: both sides take the larger of width/12 and height/12, so the shorter
		// screen axis gets fewer than 12 cells.
		t_gw=bb_.g_jscrw/12.0f;t_gh=bb_.g_jscrh/12.0f;
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		// Worked example at 800x480: the cell is 66.67, so credx=12 and credy=7 (7.2 truncated),
		// giving t_cx=0 and t_cy=6.67 to centre the grid.
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		t_cx=bb_.g_jscrw/2.0f-m_credx*t_gw*0.5f;t_cy=bb_.g_jscrh/2.0f-m_credy*t_gh*0.5f;
		// m_p falls to 0 as m_CreditsIn reaches 30, so the scatter offsets and slide-ins below
		// settle into place while alpha rises to 1.
		m_p=30-m_CreditsIn;
		p_Alpha(m_CreditsIn/30.0f);
		//Boxes
		t_gz=t_gw;
		// Cells grow from nothing to full size over the first 20 steps of m_CreditsIn.
		if(m_CreditsIn<20){
			t_gz=t_gw*(m_CreditsIn/20.0f);
		}
		for(m_x=0;m_x<=m_credx;m_x=m_x+1){
			for(m_y=0;m_y<=m_credy;m_y=m_y+1){
				m_q=m_x-m_credx/2;
				//Adjust a bit so we don't centre 0
				if(m_q<1){
					m_q=m_q-1;
				}
				// The offset scales with m_q*|m_q|, so outer cells start farther out: with m_p=10,
				// m_q=-3 gives -90 and m_q=2 gives +40.
				t_dx=m_x*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
				t_dx=t_dx-t_gz/2.0f;
				m_q=m_y-m_credy/2;
				//Adjust a bit so we don't centre 0
				if(m_q<1){
					m_q=m_q-1;
				}
				t_dy=m_y*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
				t_dy=t_dy-t_gz/2.0f;
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				if(m_x>0&&m_y>0&&m_x<m_credx&&m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;m_w=2;m_e=4;m_r=4;
					if(m_y==m_credy-1){
						// On the second-last row, inner cells are widened by 24 and shifted left
						// by 6 so they overlap into one bar. The later m_e=-4 on credx-3 makes the
						// bar end where a normal cell's grey ends (dx+gz-2).
						if(m_x>3&&m_x<m_credx-2){m_q=-6;m_e=-24;}
						if(m_x==m_credx-3){m_e=-4;}
					}
					p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
				}
				//Colour gradients along the border cells
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Each channel ramps 0 to 255 over half the edge and is clamped. With credx=12
					// the step is 51.2 per column, so x=6 already gives 255.
					m_b=(int)((512.0f/(m_credx-2))*(m_x-1));if(m_b<0){m_b=0;}if(m_b>255){m_b=255;}
					m_d=(int)(512.0f-(512.0f/(m_credx-2))*(m_x-1));if(m_d<0){m_d=0;}if(m_d>255){m_d=255;}
					m_c=(int)((512.0f/(m_credy-2))*(m_y-1));if(m_c<0){m_c=0;}if(m_c>255){m_c=255;}
					m_e=(int)(512.0f-(512.0f/(m_credy-2))*(m_y-1));if(m_e<0){m_e=0;}if(m_e>255){m_e=255;}
					m_f=(int)((255.0f/(m_credx-2))*(m_x-1));if(m_f<0){m_f=0;}if(m_f>255){m_f=255;}
					if(m_y==0){
						p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
					}
					if(m_x==m_credx){
						
						// Later SetCol calls override earlier ones, so side and bottom colours
						// take precedence over the top-row colour.
						p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);//Grey
					}
					m_q=8;m_w=8;m_e=16;m_r=16;
					if(m_x==0||m_x==m_credx){m_q=0;m_e=0;}
					if(m_y==0||m_y==m_credy){m_w=0;m_r=0;}		
					m_c=1;
					// Corner cells get no coloured inner rectangle.
					if((m_x==0&&m_y==0)||(m_x==m_credx&&m_y==0)){m_c=0;}
					if((m_x==0&&m_y==m_credy)||(m_x==m_credx&&m_y==m_credy)){m_c=0;}
					if(m_c==1){
						p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
					}
				}
			}
		}		
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		//Logo
		p_Alpha(m_CreditsIn/30.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,(bb_.g_jscrh/2.0f)-(m_p*24),0.0f);
		//Credit Text
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// The scroll moves 0.3 per call. Each 16 units (one line) wraps back and advances the
		// starting line.
		m_credscrA-=0.3f;
		if(m_credscrA<-16.0f){m_credscrA+=16.0f;m_credscrB+=1;}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		float t_fp=.0f;
		for(m_n=-3;m_n<=4;m_n=m_n+1){
			// Lines fade by their distance from the centre line: fully opaque within 12 units,
			// gone by 52.
			t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){t_fp=0.0f;}
			if(t_fp>1.0f){t_fp=1.0f;}
			p_Alpha(1.0f-t_fp);
			// m_t is the length minus 1, so CreditText needs at least two entries or the modulo
			// divides by zero. Java's % can be negative, hence the wrap below.
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){m_m=m_t+m_m;}
			p_Text(bb_.g_jscrw/2.0f+24.0f,(bb_.g_jscrh/2.0f)-(m_p*24)+(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f);
		}
		//Machine info
		p_ResetDraw();
		p_Alpha(m_CreditsIn/30.0f);
		t_dx=1.5f*t_gw+t_cx-m_p*6;t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(bb_app.g_DeviceWidth())),0.8f,0.8f);
		p_Text(t_dx,t_dy," "+String.valueOf((int)(bb_app.g_DeviceHeight())),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(m_fpsua)),0.8f,0.8f);
		//Sizes
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(Math.floor(bb_.g_jscrw))),0.8f,0.8f);
		p_Text(t_dx,t_dy," "+String.valueOf((int)(Math.floor(bb_.g_jscrh))),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(Math.floor(m_fpsra))),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-m_p*6;t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Alpha(m_CreditsIn/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		p_DrawImg(98,t_dx,t_dy,0.0f);
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_dx,t_dy,0.0f);
		//Check if key/touch pressed
		if(m_kdis==0){
			if(p_PlayKey(15,1,0)!=0||p_PlayKey(10,1,0)!=0||p_PlayKey(11,1,0)!=0){
				m_kdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if(m_mdAll>0&&m_mdis==0){
			m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	public final int p_Old_CreditBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,bb_.g_jscrh*0.2f,bb_.g_jscrw*0.8f,bb_.g_jscrh*0.6f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,bb_.g_jscrh*0.22f,bb_.g_jscrw*0.76f,bb_.g_jscrh*0.56f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=0;
		p_SetSize(1.5f,-3717.0f);
		if(m_Orientation==0){
			p_SetSize(1.5f,-3717.0f);
		}
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"A Game By",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"Alex Morgan",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"games.example",1.0f,0.0f);m_y+=40;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"Created using",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"Monkey",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"MonkeyCoder.co.nz",1.0f,0.0f);m_y+=40;
		//Check if key/touch pressed
		if(m_mdAll>0&&m_mdis==0){
			m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Each entry is "name|detail". p_BadgeName and p_BadgeDetail split on '|', and indices outside
	 * 0..32 return "" with no '|'. In detail text, "\\n" is a literal backslash and n, not a
	 * newline character.
	 */
	public final String p_BadgeID(int t_fn){
		int t_5=t_fn;
		if(t_5==0){
			return "Passed 25|Made it past 25 spikes.";
		}else if(t_5==1){
			return "Passed 50|Made it past 50 spikes.";
		}else if(t_5==2){
			return "Passed 100|Made it past 100 spikes.";
		}else if(t_5==3){
			return "Passed 250|Got beyond 250 spikes.";
		}else if(t_5==4){
			return "Passed 500|Boinged by 500 spikes.";
		}else if(t_5==5){
			return "Passed 1000|Bounced past 100 spikes.";
		}else if(t_5==6){
			return "Passed 2500|Leapt past 2500 spikes.";
		}else if(t_5==7){
			return "10 Combo|Scored a Combo of 10.";
		}else if(t_5==8){
			return "20 Combo|Scored a Combo of 20.";
		}else if(t_5==9){
			return "50 Combo|Scored a Combo of 50.";
		}else if(t_5==10){
			return "75 Combo|Scored a Combo of 75.";
		}else if(t_5==11){
			return "100 Combo|Scored a huge Combo of 100.";
		}else if(t_5==12){
			return "200 Combo|Scored an amazing Combo of 200.";
		}else if(t_5==13){
			return "500 Combo|Scored a great Combo of 500.";
		}else if(t_5==14){
			return "1000 Combo|Scored a whopping Combo of 1000.";
		}else if(t_5==15){
			return "Super 3|Bounced past 3 spikes\\nwithout letting go.";
		}else if(t_5==16){
			return "Super 5|Bounced past 5 spikes\\nwithout letting go.";
		}else if(t_5==17){
			return "Super 8|Bounced past 8 spikes\\nwithout letting go.";
		}else if(t_5==18){
			return "Super 10|Bounced past 10 spikes\\nwithout letting go.";
		}else if(t_5==19){
			return "Under Green|Bounced under a\\nGreen spike.";
		}else if(t_5==20){
			return "Under 5|Bounced under 5 Green\\nspikes in a single round.";
		}else if(t_5==21){
			return "Over Blue|Bounced over a\\nBlue spike.";
		}else if(t_5==22){
			return "Over 5|Bounce over 5 Blue\\nspikes in a single round.";
		}else if(t_5==23){
			return "Over Purple|Bounced over a\\nPurple spike.";
		}else if(t_5==24){
			return "Over 5 Purple|Bounced over 5 Purple\\nspikes in a single round.";
		}else if(t_5==25){
			return "D'oh!|Smashed into the first spike.";
		}else if(t_5==26){
			return "!$%?|Repeatedly hit the first spike.";
		}else if(t_5==27){
			return "Wave 1|Bounced over two green\\nspikes without letting go.";
		}else if(t_5==28){
			return "Wave 2|Bounced over a cyan\\nthen under a cyan\\nwithout letting go.";
		}else if(t_5==29){
			return "Wave 3|Bounced over a purple\\nthen under a purple\\nwithout letting go.";
		}else if(t_5==30){
			return "Wave 4|Bounced over a red, orange\\nyellow and then green,\\nwithout letting go.";
		}else if(t_5==31){
			return "Fired|Shot a bullet in\\nSuper SpikeDislike mode.";
		}else if(t_5==32){
			return "Five Fire|Shot five bullets in\\nSuper SpikeDislike mode.";
		}
		return "";
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	public final int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)(m_BadgesScr);
		m_q=-1;
		// Keys step the target scroll by 16, and the target is kept at or below 0 so the list
		// cannot move below its top.
		if(p_PlayKey(0,1,0)!=0){
			m_BadgesAimScr-=16;
		}
		if(p_PlayKey(8,1,0)!=0){
			m_BadgesAimScr+=16;
		}
		if(m_BadgesAimScr>0){m_BadgesAimScr=0;}
		//Drag to scroll
		if(m_md>0&&m_mx>bb_.g_jscrw*0.12f){
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=m_d*1.5f;
		}
		// Easing covers a sixth of the gap each call, then snaps within 6. For example, from 0
		// toward -60 it goes -10, -18.3, and so on.
		m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){m_BadgesScr=m_BadgesAimScr;}
		for(m_b=0;m_b<=bb_.g_MaxBadges-1;m_b=m_b+1){
			// Rows are 72 tall and drawn only near the screen, but m_y still advances for skipped
			// rows so positions stay fixed.
			if(m_y>-72&&m_y<bb_.g_jscrh+72.0f){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);
				if(m_Badge[m_b]){p_Alpha(1.0f);}
				p_Text(0.18f*bb_.g_jscrw,m_y+16,p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,m_y+32,m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y+=72;
		}
		// m_q holds the last badge whose button fired this call, with -1 meaning no detail popup.
		if(m_q>-1){
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,(bb_.g_jscrh*0.5f)-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_q));
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,(bb_.g_jscrh*0.5f)+120.0f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}
}

/*
 * Unit checks of c_MyApp's helper rules, each starting on the menu that Driver.menu reaches. They
 * cover number padding, one-based flag bits, costs, high-score insertion and two-player stats.
 * They also cover goal spikes, seeded piece order, text layout, button hit boxes, and the restart
 * that follows a device resize.
 */
package com.RenveRex.SpikeDislike2_A1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RulesTest{
	@TempDir
	File dir;
	c_MyApp app;

	@BeforeEach
	void onTheMenu(){
		app=Driver.menu(new File(dir,"save"));
	}

	@Test
	void rstrPadsOnTheLeftAndCutsToItsWidth(){
		assertEquals("00042",app.p_rstr(42,5,"0"));
		// A number too long for its width keeps its rightmost digits: 123456 in width 3 gives 456.
		assertEquals("456",app.p_rstr(123456,3," "));
	}

	@Test
	void flagsAreOneBasedBits(){
		// Flag n is bit n-1: setting flag 2 on 0 gives 2, and clearing it on 7 gives 5.
		assertEquals(2,app.p_SetFlag(0,2,1));
		assertEquals(5,app.p_SetFlag(7,2,0));
		assertEquals(0,app.p_SetFlag(7,2,2));
		assertEquals(1,app.p_GetFlag(6,2));
		assertEquals(0,app.p_GetFlag(6,1));
	}

	@Test
	void costsStepBy25WithAFloorOf5(){
		// Costs round down to a multiple of 25 with a floor of 5: -20 gives 5, 30 gives 25 and 55
		// gives 50.
		assertEquals(5,app.p_GetCost(-20));
		assertEquals(25,app.p_GetCost(30));
		assertEquals(50,app.p_GetCost(55));
	}

	@Test
	void aTiedScoreGoesBelowTheOldOneButReportsItsPlace(){
		app.m_GameType=1;
		app.m_High[0]=90;
		app.m_High[1]=80;
		app.m_High[2]=70;
		app.m_Score=80;
		// An 80 tied with the 80 in second place reports "2nd", but p_LoadMenu inserts it below
		// that entry at index 2, so 70 moves to fourth.
		assertEquals("2nd",app.p_MyNth());
		app.p_LoadMenu();
		assertEquals(2,app.m_u);
		assertArrayEquals(new int[]{90,80,80,70},Arrays.copyOfRange(app.m_High,0,4));
	}

	@Test
	void playPassStatsAreCappedByTheTarget(){
		app.m_GameType=20;
		app.m_Set[15]=2;
		app.m_Set[20]=1;
		app.m_Set[21]=2;
		app.m_PlayPass_Player=1;
		app.m_Score=1000;
		app.m_Passed2=30;
		app.m_BestCombo=5;
		app.m_BestSuper=40;
		// Player 1's results go to m_PlayPass_Score 100 to 103: 1000 stays, 30 passed and 40 super
		// are held to 10, combo 5 stays, and the turn passes to player 2.
		app.p_NextPlayPass();
		assertArrayEquals(new int[]{1000,10,5,10},Arrays.copyOfRange(app.m_PlayPass_Score,100,104));
		assertEquals(2,app.m_PlayPass_Player);
	}

	@Test
	void theSpikePastTheTargetIsTheGoalAndLaterOnesAreBlank(){
		app.m_WorldImg=1;
		app.m_TargetSpikes=3;
		app.m_GridAt=0;
		int[] kinds=new int[5];
		for(int n=0;n<5;n++){
			app.p_Place(5,0);
			app.p_Placeb(6,0);
			kinds[n]=app.m_Grid[app.m_ID];
		}
		// Each placement adds a piece of kind 5 until the target of 3; the next is marked -10 and
		// the one after it -11.
		assertArrayEquals(new int[]{5,5,5,-10,-11},kinds);
		assertEquals(0,app.m_Get[app.m_ID]);
		assertEquals(6,app.m_Get[10]);
	}

	@Test
	void theSameLevelSeedGivesTheSamePieces(){
		int[][] runs=new int[2][20];
		for(int[] run:runs){
			app.m_WorldImg=1;
			// Both runs restore the seed and the same settings first, since p_NextPiece changes
			// them as it goes.
			app.m_LevelSeed=4242;
			app.m_LevelTop=5;
			app.m_MaxTop=27;
			app.m_IncRate=2;
			app.m_IncAt=0;
			for(int n=0;n<20;n++){
				app.p_NextPiece();
				run[n]=app.m_p*100+app.m_q;
			}
		}
		assertArrayEquals(runs[0],runs[1]);
		// More than 3 distinct p*100+q values show that the pieces vary and are not one repeated
		// piece.
		assertTrue(Arrays.stream(runs[0]).distinct().count()>3);
	}

	@Test
	void textStartsANewLineAtBackslashN(){
		app.p_CLS2D(0,0,0,1);
		// The Java literal holds a backslash then n, which p_Text reads as a line break.
		app.p_Text(0,0,"A\\nB",0,1);
		// Each glyph takes 15 sprite slots, so two glyphs give 30; the second starts at 15, with
		// its character less 32 at 21 and 0 and 10 in slots 16 and 17.
		assertEquals(30,app.m_sprtup);
		assertEquals('B'-32,app.m_sprt[21]);
		assertEquals(0.0f,app.m_sprt[16],0.001f);
		assertEquals(10.0f,app.m_sprt[17],0.001f);
	}

	@Test
	void aButtonIsHitInsideItsBoxOnly(){
		app.p_ResetDraw();
		app.m_mdAll=1;
		app.m_tx[0]=115;
		app.m_ty[0]=84+1;
		// For button 97 at 100,100, x 115 hits and 116 misses, y 85 hits and 84 misses, and
		// nothing hits when m_mdAll is 0.
		assertEquals(1,app.p_Button(97,100,100,0));
		app.m_tx[0]=116;
		assertEquals(0,app.p_Button(97,100,100,0));
		app.m_tx[0]=100;
		app.m_ty[0]=84;
		assertEquals(0,app.p_Button(97,100,100,0));
		app.m_mdAll=0;
		app.m_ty[0]=100;
		assertEquals(0,app.p_Button(97,100,100,0));
	}

	@Test
	void aNewDeviceSizeRestartsTheLoaderAndTheLayout(){
		// Turning the device to 320x480 restarts the loader; once it ends, orientation is 0, the
		// layout is taller than wide, and the menu is back.
		bb_app.g_Width=320;
		bb_app.g_Height=480;
		Driver.frames(1);
		assertEquals(1,app.m_J_Loader);
		assertTrue(Driver.until(()->app.m_J_Loader==0,60));
		assertEquals(0,app.m_Orientation);
		assertTrue(bb_.g_jscrh>bb_.g_jscrw);
		assertEquals(1,app.m_GameMode);
	}
}

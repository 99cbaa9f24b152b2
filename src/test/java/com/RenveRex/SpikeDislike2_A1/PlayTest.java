/*
 * Plays real and shortened runs to check scoring, lives, the end of a game, the pause board and
 * badges. It also checks saving on suspend, the view offset, and that every game type from 1 to 19
 * loads its world and runs to an end. Driver.menu starts each test from a save file in a fresh
 * temporary folder. Space stands in for the player's input, and Driver.until bounds every wait by
 * a frame count.
 */
package com.RenveRex.SpikeDislike2_A1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayTest{
	@TempDir
	File dir;

	@Test
	void holdingMovesPastSpikesUntilTheLivesRunOut(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		Driver.startGame();
		assertEquals(10,app.m_GameMode);
		Driver.hold(32,true);
		// From here Space stays down; the limits passed to until are frame budgets, not time.
		assertTrue(Driver.until(()->app.m_Passed2>=2,2000));
		assertTrue(app.m_Score>0);
		assertTrue(Driver.until(()->app.m_Lives==2,2000));
		assertTrue(Driver.until(()->app.m_EndofGame>0,4000));
		assertTrue(Driver.until(()->app.m_Ending>=15,30));
		assertTrue(Driver.until(()->app.m_GameMode==1,100));
	}

	@Test
	void theScoreEntersBothTablesPaysACoinPer250AndIsSaved(){
		File save=new File(dir,"save");
		c_MyApp app=Driver.menu(save);
		// Two descending tables are seeded: the run's 600 must come second in the one at index 0
		// and first in the one at 190, and later entries move down one place.
		app.m_High[0]=900;
		app.m_High[1]=500;
		app.m_High[2]=100;
		app.m_High[190]=40;
		Driver.startGame();
		app.m_Score=600;
		Driver.frames(3);
		// Setting m_EndofGame by hand ends the run without playing it out.
		app.m_EndofGame=1;
		assertTrue(Driver.until(()->app.m_GameMode==1,200));
		assertArrayEquals(new int[]{900,600,500,100,0},Arrays.copyOfRange(app.m_High,0,5));
		assertArrayEquals(new int[]{600,40,0},Arrays.copyOfRange(app.m_High,190,193));
		// A score of 600 pays 2 coins, one for each whole 250.
		assertEquals(2,app.m_Set[3]);
		c_MyApp loaded=Driver.start(save);
		// All of the first 200 table entries and the coins survive a reload from the file.
		assertArrayEquals(Arrays.copyOfRange(app.m_High,0,200),Arrays.copyOfRange(loaded.m_High,0,200));
		assertEquals(2,loaded.m_Set[3]);
	}

	@Test
	void thePauseBoardResumesAndEndsTheGame(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		Driver.startGame();
		// Escape (27) pauses the game; Enter on the default choice resumes it.
		Driver.press(27);
		assertEquals(1,app.m_Paused);
		Driver.frames(10);
		Driver.press(13);
		assertTrue(Driver.until(()->app.m_Paused==0,30));
		assertEquals(0,app.m_EndofGame);
		Driver.press(27);
		Driver.frames(10);
		// Left (37) moves m_PausedMenu to -1, where Enter ends the game instead of resuming it.
		Driver.press(37);
		assertEquals(-1,app.m_PausedMenu);
		Driver.press(13);
		assertEquals(1,app.m_EndofGame);
		assertTrue(Driver.until(()->app.m_GameMode==1,200));
	}

	@Test
	void passing25SpikesEarnsABadgeThatTheBoxShowsAndTheSaveKeeps(){
		File save=new File(dir,"save");
		c_MyApp app=Driver.menu(save);
		Driver.startGame();
		// 99 lives keep the run going until badge 0 is earned; setting lives to 0 later ends it.
		app.m_Lives=99;
		Driver.hold(32,true);
		assertTrue(Driver.until(()->app.m_Badge[0],5000));
		// At least one of the first 13 badges has its tick running while its m_BadgeGet is still
		// 0.
		assertTrue(IntStream.range(0,13).anyMatch(b->app.m_BadgeTick[b]>0 && app.m_BadgeGet[b]==0));
		app.m_Lives=0;
		assertTrue(Driver.until(()->app.m_GameMode==1,5000));
		Driver.hold(32,false);
		Driver.frames(1);
		Driver.press(66);
		assertEquals(1,app.m_BadgesOn);
		bb_input.g_PostMouse(384,32,true);
		Driver.frames(1);
		assertEquals(0,app.m_q);
		assertTrue(Driver.start(save).m_Badge[0]);
	}

	@Test
	void suspendSavesAndPausesOnlyAGame(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		app.m_Set[3]=7;
		// Suspend saves in both places: field 3 of the "|"-split state holds m_Set[3]'s value.
		app.p_OnSuspend();
		assertEquals("7",bb_std_lang.split(bb_app.g_LoadState(),"|")[3]);
		assertEquals(0,app.m_Paused);
		app.p_OnResume();
		Driver.startGame();
		app.m_Set[3]=8;
		app.p_OnSuspend();
		assertEquals("8",bb_std_lang.split(bb_app.g_LoadState(),"|")[3]);
		// Only suspending during a game pauses it, and the pause holds through resume and five
		// more frames.
		assertEquals(1,app.m_Paused);
		app.p_OnResume();
		Driver.frames(5);
		assertEquals(1,app.m_Paused);
	}

	@Test
	void theViewOffsetFollowsTheAimOrItsMirror(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		Driver.startGame();
		app.m_Lives=99;
		// m_Set[4] of 1 makes m_XOff settle on m_XOffAim, and 2 makes it settle on the negative.
		app.m_Set[4]=1;
		Driver.hold(32,true);
		assertTrue(Driver.until(()->app.m_XOffAim>0 && app.m_XOff==app.m_XOffAim,200));
		app.m_Set[4]=2;
		assertTrue(Driver.until(()->app.m_XOff==-app.m_XOffAim,200));
		Driver.hold(32,false);
	}

	@Test
	void everyPlayModeLoadsItsWorldAndRunsToItsEnd(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		// A value of -1 sets every flag bit, so all games count as bought.
		app.m_Set[2]=-1;
		// Expected m_WorldImg for games 1 to 19 in order; 9 does not appear, so from game 9 on the
		// world is one above the game number.
		int[] worlds={1,1,2,3,4,5,6,7,8,10,11,12,13,14,15,16,17,18,19};
		for(int type=1;type<=19;type++){
			app.m_GameType=type;
			// The menu scroll is placed at this game's slot, 0.65 of the screen height less 82
			// units per game, so it agrees with m_GameType.
			app.m_MenuScr=bb_.g_jscrh*0.65f-(type-1)*82;
			Driver.frames(1);
			Driver.startGame();
			assertEquals(worlds[type-1],app.m_WorldImg);
			assertEquals(app.m_WorldImg,app.m_LastImg);
			// Driver.play alternates holding and releasing Space every 20 frames, for at most
			// 20000 frames.
			assertTrue(Driver.play(()->app.m_EndofGame>0),"game "+type);
			assertTrue(Driver.until(()->app.m_GameMode==1,200),"game "+type);
		}
	}

	@Test
	void debugKeyOnScreenPadAndICade(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		// Key 121 toggles bb_.g_DebugMode on and off.
		Driver.press(121);
		assertEquals(1,bb_.g_DebugMode);
		Driver.press(121);
		assertEquals(0,bb_.g_DebugMode);
		Driver.startGame();
		// With on-screen controls on, a touch at 32,256 sets m_but[3] to 1.
		bb_.g_OnScreenControls=1;
		bb_input.g_PostMouse(32,256,true);
		Driver.frames(1);
		assertEquals(1,app.m_but[3]);
		bb_input.g_PostMouse(32,256,false);
		Driver.frames(1);
		// After p_iCade(1), the character 'h' sets m_but[10] to 2 and 'r' sets it back to 0.
		app.p_iCade(1);
		bb_input.g_PostChar('h');
		Driver.frames(1);
		assertEquals(2,app.m_but[10]);
		bb_input.g_PostChar('r');
		Driver.frames(1);
		assertEquals(0,app.m_but[10]);
	}
}

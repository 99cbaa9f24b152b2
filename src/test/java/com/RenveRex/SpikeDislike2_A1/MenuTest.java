/*
 * Checks the menu's input paths from the state Driver.menu leaves. Arrow keys and a vertical drag
 * change m_GameType, and Space either starts the chosen game or buys it when it is locked. It also
 * covers the sound button, the credits and badges boxes, and ending the program. Escape and the
 * close key 432 end it by throwing a RuntimeException with an empty message.
 */
package com.RenveRex.SpikeDislike2_A1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest{
	@TempDir
	File dir;

	@Test
	void keysAndADragChooseTheGameAndSpaceStartsIt(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		// Keys 40 and 38 are the window's Down and Up codes, which c_Host passes through
		// unchanged.
		Driver.press(40);
		assertEquals(2,app.m_GameType);
		Driver.press(38);
		assertEquals(1,app.m_GameType);
		// The pointer stays down while it moves up 50 units a frame from 250 to 150; this 100-unit
		// drag moves the choice from game 1 to game 3.
		for(int y=250;y>=150;y-=50){
			bb_input.g_PostMouse(300,y,true);
			Driver.frames(1);
		}
		bb_input.g_PostMouse(300,150,false);
		Driver.frames(1);
		assertEquals(3,app.m_GameType);
		app.m_Set[2]=app.p_SetFlag(app.m_Set[2],3,1);
		// Space is held rather than pressed, so mode 11 can be seen while it is down and mode 10
		// once it is up.
		Driver.hold(32,true);
		Driver.frames(1);
		assertEquals(11,app.m_GameMode);
		Driver.hold(32,false);
		Driver.frames(1);
		assertEquals(10,app.m_GameMode);
		assertEquals(2,app.m_WorldImg);
		assertEquals(2,app.m_LastImg);
	}

	@Test
	void spaceOnALockedGameBuysItOnlyWithEnoughCoins(){
		File save=new File(dir,"save");
		c_MyApp app=Driver.menu(save);
		// With 100 in m_Set[3], two Downs reach game 3; buying it takes 5 and leaves the menu in
		// mode 1.
		app.m_Set[3]=100;
		Driver.press(40);
		Driver.press(40);
		Driver.press(32);
		assertEquals(1,app.p_GetFlag(app.m_Set[2],3));
		assertEquals(95,app.m_Set[3]);
		assertEquals(1,app.m_GameMode);
		// A fresh start from the same file sees the bought flag, so the purchase is saved at once.
		assertEquals(1,app.p_GetFlag(Driver.start(save).m_Set[2],3));
		app=Driver.menu(save);
		// With only 10, game 4 stays locked and nothing is taken, so its cost is above 10.
		app.m_Set[3]=10;
		Driver.press(40);
		Driver.press(40);
		Driver.press(40);
		Driver.press(32);
		assertEquals(0,app.p_GetFlag(app.m_Set[2],4));
		assertEquals(10,app.m_Set[3]);
	}

	@Test
	void theSoundButtonFlipsTheSetting(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		// The sound button's y is 30% of the screen height in layout units, so the touch follows
		// bb_.g_jscrh.
		Driver.touch(48,bb_.g_jscrh*0.3f);
		assertEquals(0,app.m_Set[5]);
		Driver.touch(48,bb_.g_jscrh*0.3f);
		assertEquals(1,app.m_Set[5]);
	}

	@Test
	void creditsSlideInAndATouchClosesThem(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		Driver.press(78);
		assertEquals(1,app.m_CreditsOn);
		Driver.frames(30);
		assertEquals(30,app.m_CreditsIn);
		Driver.touch(300,150);
		assertEquals(0,app.m_CreditsOn);
		assertTrue(Driver.until(()->app.m_CreditsIn==0,40));
	}

	@Test
	void escapeClosesAnOpenBoxAndThenQuits(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		Driver.press(66);
		assertEquals(1,app.m_BadgesOn);
		Driver.press(27);
		assertEquals(0,app.m_BadgesOn);
		// bb_std_lang.error throws this; c_Host treats an empty message as a quiet exit.
		RuntimeException end=assertThrows(RuntimeException.class,()->Driver.press(27));
		assertEquals("",end.getMessage());
		app=Driver.menu(new File(dir,"save"));
		Driver.startGame();
		assertEquals(10,app.m_GameMode);
		// 432 is the key c_Host posts when the window is closed, and it ends the program during
		// play too.
		end=assertThrows(RuntimeException.class,()->Driver.press(432));
		assertEquals("",end.getMessage());
	}
}

/*
 * The setup saves known progress with p_Save: coins, a sound value, a game flag, two badges and
 * two high scores. One test checks that a new app loads all of it. The other bumps field 25 of the
 * "|"-split state, which the test treats as the settings checksum. Only the settings then go back
 * to their defaults, while badges and high scores still load.
 */
package com.RenveRex.SpikeDislike2_A1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SaveTest{
	@TempDir
	File dir;
	File save;

	@BeforeEach
	void saveSomeProgress(){
		save=new File(dir,"save");
		c_MyApp app=Driver.start(save);
		app.m_Set[3]=123;
		app.m_Set[5]=0;
		app.m_Set[2]=app.p_SetFlag(app.m_Set[2],7,1);
		app.m_Badge[3]=true;
		// Badge 40 and m_High[200] check entries well past the start of each array.
		app.m_Badge[40]=true;
		app.m_High[10]=777;
		app.m_High[200]=555;
		app.p_Save();
	}

	@Test
	void aNewAppLoadsTheSavedProgress(){
		c_MyApp app=Driver.start(save);
		assertEquals(123,app.m_Set[3]);
		assertEquals(0,app.m_Set[5]);
		assertEquals(1,app.p_GetFlag(app.m_Set[2],7));
		assertTrue(app.m_Badge[3] && app.m_Badge[40] && !app.m_Badge[4]);
		assertEquals(777,app.m_High[10]);
		assertEquals(555,app.m_High[200]);
	}

	@Test
	void aWrongSettingsChecksumLoadsDefaultSettingsAndTheOtherSections(){
		String[] bits=bb_std_lang.split(bb_app.g_LoadState(),"|");
		// Adding one makes the stored checksum disagree with the settings it covers.
		bits[25]=String.valueOf(Integer.parseInt(bits[25])+1);
		bb_app.g_SaveState(String.join("|",bits));
		c_MyApp app=Driver.start(save);
		assertEquals(0,app.m_Set[3]);
		assertEquals(1,app.m_Set[5]);
		assertEquals(0,app.p_GetFlag(app.m_Set[2],7));
		assertTrue(app.m_Badge[3] && app.m_Badge[40]);
		assertEquals(777,app.m_High[10]);
		assertEquals(555,app.m_High[200]);
	}
}

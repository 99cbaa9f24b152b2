/*
 * Buys hat 2 in the shop with 30 coins, which leaves 10 and closes the shop, and checks the next
 * game starts with m_Speed_Move at 13.
 */
package com.RenveRex.SpikeDislike2_A1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShopTest{
	@TempDir
	File dir;

	@Test
	void buyingTheCapSpeedsUpTheNextGame(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		app.m_Set[3]=30;
		// The shop button sits at 0.7 of the screen height, so the touch follows bb_.g_jscrh.
		Driver.touch(32,bb_.g_jscrh*0.7f+16);
		assertEquals(1,app.m_ShopOn);
		Driver.touch(240,130);
		assertEquals(2,app.m_BuyHat);
		Driver.touch(358,219);
		assertEquals(2,app.m_BoughtHat);
		assertEquals(10,app.m_Set[3]);
		assertEquals(0,app.m_ShopOn);
		Driver.startGame();
		Driver.frames(1);
		assertEquals(10,app.m_GameMode);
		assertEquals(13.0f,app.m_Speed_Move);
	}
}

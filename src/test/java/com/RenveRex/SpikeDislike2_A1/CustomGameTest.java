/*
 * Sets game 20's unlock bit and opens mode 4, then touches six option buttons and checks the
 * values they leave in m_Set. A button at 410,272 then starts a two-player turn-based round. Each
 * turn runs from mode 10 back to mode 12, and the higher second score must show the second player
 * as winner.
 */
package com.RenveRex.SpikeDislike2_A1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomGameTest{
	@TempDir
	File dir;

	@Test
	void buttonsSetTheGameAndTwoPlayersTakeTurns(){
		c_MyApp app=Driver.menu(new File(dir,"save"));
		// Bit 20 of m_Set[2] marks game 20 as bought, as MenuTest does for game 3 before Space can
		// start it.
		app.m_Set[2]=app.p_SetFlag(app.m_Set[2],20,1);
		app.m_GameType=20;
		app.m_GameMode=4;
		Driver.frames(1);
		Driver.touch(265,120);
		Driver.touch(53,120);
		Driver.touch(53,200);
		Driver.touch(159,200);
		Driver.touch(265,200);
		Driver.touch(265,280);
		// copyOfRange's end is exclusive, so this covers m_Set[16] to m_Set[21].
		assertArrayEquals(new int[]{1,1,1,1,1,2},java.util.Arrays.copyOfRange(app.m_Set,16,22));
		Driver.touch(410,272);
		Driver.frames(2);
		assertEquals(12,app.m_GameMode);
		assertEquals(1,app.m_PlayPass_Player);
		for(int player=1;player<=2;player++){
			Driver.touch(240,160);
			assertEquals(10,app.m_GameMode);
			// Player 1 scores 50 and player 2 scores 100, so the result must name player two.
			app.m_Score=player*50;
			Driver.play(()->app.m_GameMode==12);
			Driver.frames(1);
			assertEquals(12,app.m_GameMode);
		}
		assertTrue(Driver.text(app).contains("PlayerTwoWins"),Driver.text(app));
		Driver.touch(240,160);
		assertEquals(4,app.m_GameMode);
	}
}

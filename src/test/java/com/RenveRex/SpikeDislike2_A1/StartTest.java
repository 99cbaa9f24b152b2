/*
 * A fresh start begins in the loader and within 60 frames reaches the menu with images 1, 90 and
 * 97 in m_img.
 */
package com.RenveRex.SpikeDislike2_A1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest{
	@TempDir
	File dir;

	@Test
	void loaderEndsOnTheMenuWithTheArtLoaded(){
		c_MyApp app=Driver.start(new File(dir,"save"));
		assertEquals(1,app.m_J_Loader);
		Driver.frames(60);
		assertEquals(0,app.m_J_Loader);
		assertEquals(1,app.m_GameMode);
		assertNotNull(app.m_img[97]);
		assertNotNull(app.m_img[1]);
		assertNotNull(app.m_img[90]);
	}
}

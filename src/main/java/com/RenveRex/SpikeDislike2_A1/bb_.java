package com.RenveRex.SpikeDislike2_A1;

class bb_{
	// p_OnCreate sets 19, but m_High is sized from 20 when c_MyApp is built, as game 20's tables
	// are written there.
	static int g_MaxGames=20;
	static int g_MaxBadges=33;
	static int g_MaxHats=5;
	static int g_HasMusic=0;
	static int g_DebugMode=0;
	static int g_iCadeControls=0;
	static int g_OnScreenControls=0;
	static int g_AccelerometerControls=0;
	static float g_overscan=0.0f;
	// The 1x art is laid out for a 480x320 screen.
	static float g_rawscrw=480.0f;
	static float g_rawscrh=320.0f;
	// The screen in those units, computed by p_OnRender.
	static float g_jscrw=480.0f;
	static float g_jscrh=320.0f;
	// The lines p_CreditBox scrolls.
	static String[] g_CreditText={"A Game By","Alex Morgan","games.example","Created using","Monkey","MonkeyCoder.co.nz"};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}

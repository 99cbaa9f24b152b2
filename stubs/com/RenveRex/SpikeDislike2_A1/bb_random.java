package com.RenveRex.SpikeDislike2_A1;

// Replacement for the language runtime's random module: a linear congruential generator whose
// whole state is g_Seed, so setting g_Seed repeats a sequence.
class bb_random{
	static int g_Seed=1234;
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd()*(t_high-t_low)+t_low;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}

package com.RenveRex.SpikeDislike2_A1;

// Replacement for the language runtime's math module.
class bb_math{
	public static int g_Abs(int t_x){
		return t_x<0 ? -t_x : t_x;
	}
	public static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
}

package com.RenveRex.SpikeDislike2_A1;

import java.util.ArrayDeque;

// Stand-in for the engine's input: the host window's keyboard and mouse, fed in by c_Host (or a
// test) through the g_Post functions. Touch 0 is the left button at the pointer; there is no
// joystick or accelerometer.
class bb_input{
	static boolean[] g_down=new boolean[512];
	static int[] g_hits=new int[512];
	static float g_mousex;
	static float g_mousey;
	static boolean g_button;
	static int g_buttonhits;
	static ArrayDeque<Integer> g_chars=new ArrayDeque<Integer>();
	public static int g_PostKey(int t_key,boolean t_down){
		if(t_down && !g_down[t_key]){
			g_hits[t_key]+=1;
		}
		g_down[t_key]=t_down;
		return 0;
	}
	public static int g_PostMouse(float t_x,float t_y,boolean t_down){
		g_mousex=t_x;
		g_mousey=t_y;
		if(t_down && !g_button){
			g_buttonhits+=1;
		}
		g_button=t_down;
		return 0;
	}
	public static int g_PostChar(int t_char){
		g_chars.add(t_char);
		return 0;
	}
	// Hits count the presses since the last update.
	public static int g_ClearHits(){
		java.util.Arrays.fill(g_hits,0);
		g_buttonhits=0;
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return g_down[t_key] ? 1 : 0;
	}
	public static int g_KeyHit(int t_key){
		return g_hits[t_key];
	}
	public static float g_MouseX(){
		return g_mousex;
	}
	public static float g_MouseY(){
		return g_mousey;
	}
	public static int g_MouseDown(int t_button){
		return t_button==0 && g_button ? 1 : 0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0 ? g_buttonhits : 0;
	}
	public static int g_TouchDown(int t_touch){
		return g_MouseDown(t_touch);
	}
	public static float g_TouchX(int t_touch){
		return t_touch==0 ? g_mousex : 0.0f;
	}
	public static float g_TouchY(int t_touch){
		return t_touch==0 ? g_mousey : 0.0f;
	}
	public static int g_GetChar(){
		Integer t_char=g_chars.poll();
		return t_char==null ? 0 : t_char;
	}
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
	public static int g_JoyDown(int t_button,int t_unit){
		return 0;
	}
	public static float g_JoyX(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_JoyY(int t_stick,int t_unit){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
}

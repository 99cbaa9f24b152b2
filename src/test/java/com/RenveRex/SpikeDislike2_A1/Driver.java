package com.RenveRex.SpikeDislike2_A1;

import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

// Runs the game as the host does, without a window: start, frames, keys and touches.
class Driver{
	static c_MyApp start(File save){
		bb_.g_MaxGames=20;
		bb_.g_DebugMode=0;
		bb_.g_iCadeControls=0;
		bb_.g_OnScreenControls=0;
		bb_app.g_Width=480;
		bb_app.g_Height=320;
		bb_app.g_StateFile=save;
		Arrays.fill(bb_input.g_down,false);
		bb_input.g_chars.clear();
		bb_input.g_PostMouse(0,0,false);
		bb_input.g_ClearHits();
		bb_.bbMain();
		c_MyApp app=(c_MyApp)bb_app.g_RunningApp;
		app.p_OnCreate();
		return app;
	}
	// Started, past the loader, with the menu slid in.
	static c_MyApp menu(File save){
		c_MyApp app=start(save);
		until(()->app.m_J_Loader==0,100);
		frames(40);
		return app;
	}
	// Space on the menu's chosen game, then a frame with nothing held, as a player lets go.
	static void startGame(){
		press(32);
		frames(1);
	}
	// The characters the last frame drew with the font; spaces draw nothing.
	static String text(c_MyApp app){
		StringBuilder out=new StringBuilder();
		for(int n=0;n<app.m_sprtup;n+=15){
			if(app.m_sprt[n]==app.m_J_Font){
				out.append((char)(app.m_sprt[n+6]+32));
			}
		}
		return out.toString();
	}
	static void frames(int n){
		for(int i=0;i<n;i++){
			c_Host.g_Frame();
		}
	}
	// Runs frames until the condition holds, at most max of them; false when it never did.
	static boolean until(BooleanSupplier condition,int max){
		for(int i=0;i<max;i++){
			if(condition.getAsBoolean()){
				return true;
			}
			frames(1);
		}
		return condition.getAsBoolean();
	}
	// Plays by holding Space and letting go in turns until the condition holds; Space is up after.
	static boolean play(BooleanSupplier condition){
		for(int n=0;n<20000 && !condition.getAsBoolean();n++){
			hold(32,n/20%2==0);
			frames(1);
		}
		hold(32,false);
		return condition.getAsBoolean();
	}
	static void hold(int key,boolean down){
		bb_input.g_PostKey(key,down);
	}
	static void press(int key){
		hold(key,true);
		frames(1);
		hold(key,false);
		frames(1);
	}
	static void touch(float x,float y){
		bb_input.g_PostMouse(x,y,true);
		frames(1);
		bb_input.g_PostMouse(x,y,false);
		frames(1);
	}
}

package com.RenveRex.SpikeDislike2_A1;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

// Stand-in for the engine's app module: the device is the host's window, 480x320 until it is
// resized, and the saved state is one string kept in g_StateFile.
class bb_app{
	static c_App g_RunningApp;
	static int g_Width=480;
	static int g_Height=320;
	static int g_UpdateRate;
	static File g_StateFile=new File("progress.sav");
	static final long g_Start=System.nanoTime();
	public static int g_DeviceWidth(){
		return g_Width;
	}
	public static int g_DeviceHeight(){
		return g_Height;
	}
	public static int g_Millisecs(){
		return (int)((System.nanoTime()-g_Start)/1000000L);
	}
	public static int g_SetUpdateRate(int t_hz){
		g_UpdateRate=t_hz;
		return 0;
	}
	public static String g_LoadState(){
		try{
			return g_StateFile.exists() ? Files.readString(g_StateFile.toPath()) : "";
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
	public static int g_SaveState(String t_state){
		try{
			Files.writeString(g_StateFile.toPath(),t_state);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
		return 0;
	}
}

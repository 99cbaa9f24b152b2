package com.RenveRex.SpikeDislike2_A1;

// Stand-in for the engine's audio: silent. Sounds are looked up in the art folder on the classpath.
class bb_audio{
	public static c_Sound g_LoadSound(String t_path){
		if(bb_audio.class.getResource("/art/"+t_path)==null){
			return null;
		}
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		return 0;
	}
}

package com.RenveRex.SpikeDislike2_A1;

// Stand-in for the engine's app base class: c_Host drives the running app through these hooks.
class c_App{
	public final c_App m_App_new(){
		bb_app.g_RunningApp=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}

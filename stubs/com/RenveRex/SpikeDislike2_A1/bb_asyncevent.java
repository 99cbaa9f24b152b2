package com.RenveRex.SpikeDislike2_A1;

// Stand-in for the engine's async events: nothing here loads in the background.
class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}

package com.RenveRex.SpikeDislike2_A1;

// Stand-in for the engine's sound: the audio is silent, so it only keeps where it was found.
class c_Sound{
	String m_path;
}

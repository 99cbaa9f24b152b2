package com.RenveRex.SpikeDislike2_A1;

import java.awt.image.BufferedImage;

// Stand-in for the engine's image: a loaded picture cut into frames of one size.
class c_Image{
	BufferedImage m_pixels;
	int m_width;
	int m_height;
	int m_frames;
	int m_flags;
}

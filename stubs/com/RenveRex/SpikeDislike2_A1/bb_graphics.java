package com.RenveRex.SpikeDislike2_A1;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

// Stand-in for the engine's renderer: Java2D on a BufferedImage of the device's size.
class bb_graphics{
	static BufferedImage g_Canvas;
	static Graphics2D g_G;
	static float g_r=255.0f;
	static float g_g=255.0f;
	static float g_b=255.0f;
	static float g_alpha=1.0f;
	// Called by the host before each render: a new canvas when the device size has changed.
	public static int g_BeginRender(){
		if(g_Canvas==null || g_Canvas.getWidth()!=bb_app.g_DeviceWidth() || g_Canvas.getHeight()!=bb_app.g_DeviceHeight()){
			g_Canvas=new BufferedImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),BufferedImage.TYPE_INT_RGB);
			g_G=g_Canvas.createGraphics();
			g_G.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		}
		return 0;
	}
	static Graphics2D g_Paint(){
		g_G.setComposite(AlphaComposite.SrcOver);
		g_G.setColor(new Color(g_Byte(g_r),g_Byte(g_g),g_Byte(g_b),g_Byte(g_alpha*255.0f)));
		return g_G;
	}
	static int g_Byte(float t_v){
		return Math.max(0,Math.min(255,(int)t_v));
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_r=t_r;
		g_g=t_g;
		g_b=t_b;
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_alpha=t_alpha;
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Paint().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	// Centred on x,y; a negative radius counts as its size.
	public static int g_DrawEllipse(float t_x,float t_y,float t_xr,float t_yr){
		t_xr=Math.abs(t_xr);
		t_yr=Math.abs(t_yr);
		g_Paint().fill(new Ellipse2D.Float(t_x-t_xr,t_y-t_yr,t_xr*2.0f,t_yr*2.0f));
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Paint().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	// Reads the PNG from the art folder on the classpath; null when it is missing.
	public static c_Image g_LoadImage2(String t_path,int t_width,int t_height,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/art/"+t_path)){
			if(t_in==null){
				return null;
			}
			c_Image t_image=new c_Image();
			t_image.m_pixels=ImageIO.read(t_in);
			t_image.m_width=t_width;
			t_image.m_height=t_height;
			t_image.m_frames=t_frames;
			t_image.m_flags=t_flags;
			return t_image;
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
	// Frames are cut left to right, then top to bottom; flags 1 puts the handle at the frame's
	// centre. Rotation is in degrees, anticlockwise on screen.
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scalex,float t_scaley,int t_frame){
		int t_columns=t_image.m_pixels.getWidth()/t_image.m_width;
		if(t_frame<0 || t_columns<1){
			return 0;
		}
		int t_fx=(t_frame%t_columns)*t_image.m_width;
		int t_fy=(t_frame/t_columns)*t_image.m_height;
		if(t_fy+t_image.m_height>t_image.m_pixels.getHeight()){
			return 0;
		}
		Graphics2D t_g=g_Paint();
		t_g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,Math.max(0.0f,Math.min(1.0f,g_alpha))));
		AffineTransform t_old=t_g.getTransform();
		t_g.translate(t_x,t_y);
		t_g.rotate(-Math.toRadians(t_rotation));
		t_g.scale(t_scalex,t_scaley);
		if((t_image.m_flags&1)!=0){
			t_g.translate(-t_image.m_width/2.0,-t_image.m_height/2.0);
		}
		t_g.drawImage(t_image.m_pixels,0,0,t_image.m_width,t_image.m_height,t_fx,t_fy,t_fx+t_image.m_width,t_fy+t_image.m_height,null);
		t_g.setTransform(t_old);
		return 0;
	}
}

package com.RenveRex.SpikeDislike2_A1;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

// Stand-in for the engine's app runner: a resizable window that shows the renderer's picture,
// feeds its keys and mouse to bb_input (the close request as key 432) and runs one frame on every
// tick of the update rate.
class c_Host{
	static JPanel g_Panel;
	public static void main(String[] t_args){
		bb_.bbMain();
		SwingUtilities.invokeLater(c_Host::g_Open);
	}
	// One frame: update, hits cleared, render, repaint (when there is a window).
	public static int g_Frame(){
		bb_app.g_RunningApp.p_OnUpdate();
		bb_input.g_ClearHits();
		bb_graphics.g_BeginRender();
		bb_app.g_RunningApp.p_OnRender();
		if(g_Panel!=null){
			g_Panel.repaint();
		}
		return 0;
	}
	static void g_Open(){
		JFrame t_frame=new JFrame("Game");
		g_Panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(bb_graphics.g_Canvas,0,0,null);
			}
		};
		g_Panel.setPreferredSize(new Dimension(bb_app.g_Width,bb_app.g_Height));
		g_Panel.setFocusable(true);
		g_Panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				bb_input.g_PostKey(g_Code(t_e.getKeyCode()),true);
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				bb_input.g_PostKey(g_Code(t_e.getKeyCode()),false);
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				bb_input.g_PostChar(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				g_Mouse(t_e,SwingUtilities.isLeftMouseButton(t_e) || bb_input.g_button);
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				g_Mouse(t_e,bb_input.g_button && !SwingUtilities.isLeftMouseButton(t_e));
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				g_Mouse(t_e,bb_input.g_button);
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				g_Mouse(t_e,bb_input.g_button);
			}
		};
		g_Panel.addMouseListener(t_mouse);
		g_Panel.addMouseMotionListener(t_mouse);
		// The device follows the window, as a phone's screen follows its turning.
		g_Panel.addComponentListener(new ComponentAdapter(){
			@Override
			public void componentResized(ComponentEvent t_e){
				bb_app.g_Width=Math.max(1,g_Panel.getWidth());
				bb_app.g_Height=Math.max(1,g_Panel.getHeight());
			}
		});
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowIconified(WindowEvent t_e){
				bb_app.g_RunningApp.p_OnSuspend();
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				bb_app.g_RunningApp.p_OnResume();
			}
			@Override
			public void windowClosing(WindowEvent t_e){
				bb_input.g_PostKey(432,true);
				bb_input.g_PostKey(432,false);
			}
		});
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.add(g_Panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		g_Panel.requestFocusInWindow();
		bb_app.g_RunningApp.p_OnCreate();
		Timer t_timer=new Timer(1000/Math.max(1,bb_app.g_UpdateRate),null);
		t_timer.addActionListener(t_e->{
			try{
				g_Frame();
			}catch(RuntimeException t_error){
				if(!"".equals(t_error.getMessage())){
					t_error.printStackTrace();
					System.exit(1);
				}
				System.exit(0);
			}
			t_timer.setDelay(1000/Math.max(1,bb_app.g_UpdateRate));
		});
		t_timer.start();
	}
	static void g_Mouse(MouseEvent t_e,boolean t_down){
		bb_input.g_PostMouse(t_e.getX(),t_e.getY(),t_down);
	}
	// The game's codes are the window's, but for Enter (13) and Delete (46); keys past the
	// game's range count as none (0).
	static int g_Code(int t_key){
		if(t_key==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_key==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_key<512 ? t_key : 0;
	}
}

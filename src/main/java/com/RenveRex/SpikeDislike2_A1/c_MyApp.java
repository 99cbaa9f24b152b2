/*
 * Runs a one-button game in which a bouncing ball meets rows of spikes, all from a single app
 * object. Each tick p_OnUpdate reads keys, joystick, touches and controller letters, then calls
 * the screen chosen by m_GameMode (main menu, custom-game menu, play, round setup, play/pass
 * turns); p_OnRender only replays what that tick queued. Drawing helpers such as p_DrawImg,
 * p_Rect, p_Oval and p_Text append 15-float records to m_sprt using the current size, rotation and
 * colour. p_CLS2D empties that queue, and p_OnRender scales every record from the virtual screen
 * (bb_.g_jscrw by bb_.g_jscrh) to device pixels. Settings, badges and score tables live in m_Set,
 * m_Badge and m_High and pass through p_Save and p_Load as one pipe-separated string with a
 * checksum per block. Many scratch fields such as m_n, m_x and m_y are shared between methods, and
 * some results travel through them, as when p_GameOver reads m_n after calling p_MyNth.
 */
package com.RenveRex.SpikeDislike2_A1;

class c_MyApp extends c_App{
	/**
	 * Screen selector read by the switch in p_OnUpdate: 1 main menu, 2 record the finished score
	 * and return, 4 custom-game menu, 5 tap-to-start screen, 10 play, 11 set up a round, 12
	 * play/pass turn screen, 13 advance to the next play/pass turn.
	 */
	int m_GameMode;
	/**
	 * Number of the world art set whose images sit in slots 1 and 2; p_Game and p_DoSpikes also
	 * branch on it to pick that world's rules for movement, collision and scoring.
	 */
	int m_WorldImg;
	/**
	 * Hat highlighted in the shop, from 1 to bb_.g_MaxHats; its price is ten times this number.
	 */
	int m_BuyHat;
	/**
	 * World number whose images are currently loaded; it is compared with m_WorldImg so the two
	 * world images are reloaded only when the world actually changes.
	 */
	int m_LastImg;
	/**
	 * Device size seen at the last render; a change makes p_OnRender restart the loader so every
	 * asset is loaded again at the matching resolution.
	 */
	int m_J_WW;
	int m_J_WH;
	/**
	 * Accelerometer reading captured by the level button in p_OnUpdate and subtracted from later
	 * readings, so tilt is measured relative to that pose.
	 */
	float m_J_AX_Level;
	float m_J_AY_Level;
	/**
	 * Colour and alpha that p_OnRender fills the whole screen with before replaying the queue;
	 * p_CLS2D sets them.
	 */
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	/**
	 * Asset scale factor of 1, 2 or 4, chosen from the device size; m_J_RetinaD is its reciprocal
	 * and shrinks the larger images back to their base size when they are drawn.
	 */
	int m_J_Retina;
	float m_J_RetinaD;
	/**
	 * Loaded images indexed by slot number; draw records refer to images by this slot.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot at slot*3: width, height and frame count. For images these are the
	 * loaded pixel sizes, base size times m_J_Retina; p_LoadFont stores the raw glyph advance and
	 * line height instead, which p_Text uses for spacing.
	 */
	int[] m_imgd=new int[300];
	/**
	 * Loader step: while it is above 0, p_OnUpdate runs p_Loader instead of any screen; 0 means
	 * loading has finished.
	 */
	int m_J_Loader;
	int m_GameType;
	int m_MenuIn;
	int m_ToSprites;
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	int m_n;
	/**
	 * Badge notice slots, of which 0 to 12 are used: the badge each shows and a tick counter that
	 * p_ShowBadges runs up to 240, with 0 marking a free slot.
	 */
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	/**
	 * m_Badge marks badges ever earned and is saved; m_BadgeR marks those earned this round and is
	 * cleared by p_LoadGame, so the notice and sound can come again in a later round.
	 */
	boolean[] m_Badge=new boolean[256];
	boolean[] m_BadgeR=new boolean[256];
	/**
	 * Virtual button states indexed like p_PlayKey control numbers: 2 while a controller letter
	 * holds the button, 1 for one tick from the on-screen pad, 0 when up.
	 */
	int[] m_but=new int[20];
	/**
	 * Saved settings. Indices used here: 1 last game type, 2 bitmask of unlocked game types, 3
	 * credit balance, 4 screen lean mode, 5 sound mode, 6 hits on a round's first spike, 10 to 12
	 * on-screen pad position and size, 15 to 21 custom-game options.
	 */
	int[] m_Set=new int[25];
	/**
	 * Two score tables side by side: the top ten of game type g at (g-1)*10, and its ten most
	 * recent scores at the same offset plus bb_.g_MaxGames*10.
	 */
	int[] m_High=new int[bb_.g_MaxGames*10*2];
	/**
	 * m_c through m_h and the other one-letter fields act as loop counters and scratch values
	 * shared across methods; a call may leave them changed for its caller.
	 */
	int m_c;
	int m_v;
	int m_w;
	int m_b;
	int m_g;
	int m_h;
	/**
	 * Channel numbers 0 to 32, filled as an identity map in p_OnCreate; p_PlaySFX indexes it with
	 * m_LChan.
	 */
	int[] m_chan=new int[33];
	/**
	 * Vertical offset of the game-type list: entry m is drawn at m_MenuScr + (m-1)*82.
	 */
	float m_MenuScr;
	/**
	 * Time of the last render in milliseconds; m_fpsr is the instant frame rate and m_fpsra its
	 * running average.
	 */
	int m_lmsr;
	int m_fpsr;
	int m_fpsra;
	/**
	 * Device pixels per virtual unit; p_OnRender makes both axes equal each frame.
	 */
	float m_scaleX;
	float m_scaleY;
	int m_r;
	int m_Orientation; //=0 Vertical, =1 Horizontal
	/**
	 * Number of floats used in m_sprt; it starts at 0, grows only in steps of 15 and is reset to 0
	 * by p_CLS2D.
	 */
	int m_sprtup;
	/**
	 * Draw queue with room for 2500 records of 15 floats.
	 */
	float[] m_sprt=new float[37500];
	int m_a;
	/**
	 * Timing values like the render ones above, measured per update instead.
	 */
	int m_lmsu;
	int m_fpsu;
	int m_fpsua;
	/**
	 * Horizontal shift added to every queued x; p_OnUpdate moves it 0.25 per tick toward m_XOffAim
	 * or its negative, and p_Game sets the aim from the current scroll speed.
	 */
	float m_XOff;
	float m_XOffAim;
	/**
	 * Pointer position this tick (m_mx, m_my) and last tick (m_mwx, m_mwy) in virtual units; their
	 * difference drives drag scrolling in the menus.
	 */
	int m_mx;
	int m_mwx;
	int m_my;
	int m_mwy;
	/**
	 * m_md is the mouse button state, m_mdAll becomes 1 when the mouse or any touch is down, and
	 * m_mdAll2 is the mouse hit of this tick.
	 */
	int m_md;
	int m_mdAll;
	int m_mdAll2;
	/**
	 * Ten touch slots with a down flag and a position in virtual units; slots that are not down
	 * hold -3717 so they fall outside every on-screen hit box.
	 */
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	/**
	 * Latches set once a tap (m_mdis) or key (m_kdis) has acted, so one press acts once;
	 * p_OnUpdate clears them only after all touches, or all controls, are released.
	 */
	int m_mdis;
	int m_mdel;
	int m_kdis;
	/**
	 * Panels shown over the main menu: credits, badges and hat shop, each switched between 0 and
	 * 1.
	 */
	int m_CreditsOn;
	int m_BadgesOn;
	int m_ShopOn;
	/**
	 * Set to 1 when a round starts from the custom-game menu, so mode 2 goes back there instead of
	 * to the main menu.
	 */
	int m_InsideCYO;
	/**
	 * Current draw state: scale, rotation (stored negated by p_SetRot), colour and alpha, copied
	 * into each queued record.
	 */
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	/**
	 * Width of the translucent score column on the right of the menus.
	 */
	float m_BarWide;
	/**
	 * Image slot of the current font, set by p_LoadFont.
	 */
	int m_J_Font;
	/**
	 * Last sound channel used; p_PlaySFX advances it by one modulo 24.
	 */
	int m_LChan;
	c_Sound[] m_sfx=new c_Sound[1000];//array of Game Sound Effects
	int m_s;
	int m_x;
	int m_y;
	int m_o;
	/**
	 * Shown and target scroll of the badge list; the shown value eases toward the target.
	 */
	float m_BadgesScr;
	float m_BadgesAimScr;
	int m_t;
	int m_l;
	int m_m;
	/**
	 * Coin spin angle in degrees, advanced 6 per menu tick.
	 */
	int m_Spin;
	/**
	 * Hat bought in the shop (0 none, 1 to 5); m_SafeHat is 1 while its power is active and 2 once
	 * a spike has knocked it off.
	 */
	int m_BoughtHat;
	int m_j;
	int m_p;
	int m_d;
	/**
	 * Credits earned in the current round; p_LoadMenu adds them to the saved balance.
	 */
	int m_Credits;
	int m_u;
	int m_Score;
	/**
	 * Current play/pass player: 0 before the first turn, then 1 to m_Set[21]; a value above
	 * m_Set[21] means every player has played.
	 */
	int m_PlayPass_Player;
	int m_wr;
	int m_GameTick;
	/**
	 * Height of the floor line above the screen bottom, recomputed each game tick.
	 */
	float m_Bottom;
	/**
	 * Total scroll in pixels used to place world-space objects; m_uscrx is the scroll within the
	 * current piece gap.
	 */
	float m_uscrx2;
	/**
	 * Screen y and parallax factor of the floor row, recorded while the background rows are drawn.
	 */
	float m_FloorAt;
	float m_FloorSpeed;
	/**
	 * 101 records of 10 floats for flames in world 14 and background items in world 15: [0] alpha
	 * or image frame, with 0 marking a free slot, [1] x and [2] y.
	 */
	float[] m_Fire=new float[1024];
	/**
	 * Bullet x on screen; 0 means no bullet is in flight.
	 */
	float m_BulletX;
	/**
	 * 0 while the round runs, 1 after losing, 2 after reaching the goal; a nonzero value freezes
	 * motion and makes p_OnUpdate run p_GameOver.
	 */
	int m_EndofGame;
	float m_BulletY;
	/**
	 * Pieces scrolled past this round; m_ID is a scratch offset into the ring records below.
	 */
	int m_Passed;
	int m_ID;
	/**
	 * Pickup ring of 64 records of 10 ints that shares slot numbers with m_Grid: [0] height or
	 * kind, [1] collected flag, [5] spin angle.
	 */
	int[] m_Get=new int[640];
	/**
	 * Pixels between consecutive pieces.
	 */
	int m_Gap;
	float m_uscrx;
	/**
	 * Fixed screen x of the ball; p_Game sets it back to 128 every tick.
	 */
	int m_PlayerX=128;
	/**
	 * Ball trail and state: twenty trail records at b*10 for b from 0 to 19, then the live ball at
	 * 200, with [201] world x, [203] frame and [205] direction of movement.
	 */
	float[] m_Ball=new float[640];
	/**
	 * Bounce phase in degrees; the ball's height follows the absolute sine of this angle.
	 */
	float m_bounce;
	/**
	 * Combo count; m_ComboTick is its timer, and the combo is dropped when the timer runs down.
	 */
	int m_Combo;
	float m_ComboTick;
	int m_f;
	int[] m_BadgeHad=new int[15];
	/**
	 * 100 particles of 10 floats: [0] life, [1][2] position, [3][4] velocity or target, [5] angle,
	 * [6] frame or shown value, [7] colour, [8] 0 for debris or 1 to 3 for score popups.
	 */
	float[] m_Part=new float[1024];
	/**
	 * Counter that spreads score popups across five target rows.
	 */
	int m_Goto;
	/**
	 * Super combo multiplier: spikes passed in a row without letting go.
	 */
	int m_SCombo;
	/**
	 * Spike ring, 64 records of 10 ints: [0] height 1 to 9 (colour is height mod 10), -1 once hit,
	 * -10 goal marker, -11 past the goal; [1] motion type; [2] motion phase; [8] serial number;
	 * [9] spin angle.
	 */
	int[] m_Grid=new int[640];
	/**
	 * Ammo or charge count; its cap and use depend on the world.
	 */
	int m_Bullets;
	/**
	 * Screen darkening in world 14; it rises over time and pickups push it back.
	 */
	float m_Darkness;
	int m_SafeHat;
	/**
	 * World position of the hat; it keeps falling from here after the hat is knocked off.
	 */
	int m_HatX;
	int m_HatY;
	/**
	 * Spikes before the goal, 0 for endless; p_Place and p_NextPiece adjust it as pieces are made.
	 */
	int m_TargetSpikes;
	/**
	 * Half width and half height of the ball-versus-spike hit box, reset per world for each
	 * column.
	 */
	float m_CheckW;
	float m_CheckH;
	/**
	 * Last ten spikes passed, newest at [9]: the colour, plus 10 when the ball went over it; read
	 * by the pattern badges.
	 */
	int[] m_BGet=new int[10];
	/**
	 * Spikes passed or struck this round, used for count badges and play/pass results.
	 */
	int m_Passed2;
	int m_Lives;
	/**
	 * Forward speed factor from 0 to 1 that multiplies m_Speed_Move; m_spdup is its per-tick gain
	 * in the leap worlds.
	 */
	float m_spd;
	float m_spdup;
	int m_HitCount;
	int m_SayStrike;
	/**
	 * Small latches: [0] is set once the bounce passes its top, [2] is set while a spike is being
	 * passed so it counts once.
	 */
	int[] m_Flag=new int[10];
	/**
	 * Per-round badge counters, cleared by p_LoadGame.
	 */
	int[] m_bc=new int[256];
	/**
	 * Extra movement speed gained by passing spikes, 0.05 each, capped at 10.
	 */
	float m_Speedup;
	/**
	 * Per-tick bounce phase step and scroll step, recomputed every tick from world, hat and custom
	 * speed.
	 */
	float m_Speed_Bounce;
	float m_Speed_Move;
	/**
	 * Height factor of the current bounce, drawn at random per bounce in world 18.
	 */
	float m_ThisBounce;
	/**
	 * Climb rate between -1 and 1 for the flying worlds 4 and 17.
	 */
	float m_bouncego;
	/**
	 * m_scrx is the scroll within the current gap and m_scrx2 the total scroll; m_uscrx and
	 * m_uscrx2 are the copies used for drawing.
	 */
	float m_scrx;
	float m_scrx2;
	/**
	 * Piece counter used to space out pickups and background items.
	 */
	int m_Count;
	/**
	 * Seed for the next piece; it grows by one per piece, so a level replays the same way from the
	 * same starting seed.
	 */
	int m_LevelSeed;
	int m_q;
	/**
	 * Highest piece number p_NextPiece may draw; it rises toward m_MaxTop as pieces are placed.
	 */
	int m_LevelTop;
	/**
	 * Extra random values drawn per piece for pickups and for the phase of moving spikes.
	 */
	int m_np;
	int m_nq;
	int m_nr;
	/**
	 * Pieces left before the next gap in the leap worlds.
	 */
	int m_GapLeft;
	/**
	 * m_IncAt counts pieces until m_LevelTop rises; m_IncRate sets how many pieces that takes.
	 */
	int m_IncAt;
	int m_IncRate;
	int m_MaxTop;
	/**
	 * Count of pieces placed this round; the ring slot is m_GridAt mod 64.
	 */
	int m_GridAt;
	/**
	 * Shots fired this round, read by the shooting badges.
	 */
	int m_Shots;
	/**
	 * Free-running animation counter from 0 to 359.
	 */
	float m_bounce2;
	int m_HatRot;
	/**
	 * Score shown on screen, easing toward m_Score.
	 */
	int m_ShowScore;
	int m_e;
	/**
	 * Score at which the next credit is earned, raised in steps of 250.
	 */
	int m_NextCredit;
	/**
	 * Play/pass results: player p's block at p*100 holds score, spikes passed, best combo and best
	 * super; block 0 keeps the best of each across players.
	 */
	int[] m_PlayPass_Score=new int[1024];
	int m_BestCombo;
	int m_BestSuper;
	int m_PausedMenu; //selected pause menu button: -1 left, 0 middle, 1 right
	/**
	 * Game-over animation counter driven by p_GameOver.
	 */
	float m_Ending;
	int m_Stars;
	int m_World;
	/**
	 * Seed and theme picked for the first play/pass player and reused for later players, so every
	 * player gets the same level.
	 */
	int m_PlayPass_Seed;
	int m_PlayPass_Theme;
	/**
	 * World whose sound variants are loaded, 0 for the default set.
	 */
	int m_LastSFX;
	float m_PlayPass_Scr;
	int m_i;
	/**
	 * Credits panel fade from 0 to 30.
	 */
	int m_CreditsIn;
	/**
	 * Credits grid size in cells.
	 */
	int m_credx;
	int m_credy;
	int m_z;
	/**
	 * Credits text scroll: m_credscrA is the pixel offset within a line, m_credscrB the first line
	 * shown.
	 */
	float m_credscrA;
	int m_credscrB;
	/**
	 * On-screen pad centre and scale.
	 */
	int m_DPadX;
	int m_DPadY;
	float m_DPadZ;
	/**
	 * Tilt relative to the level pose (m_J_AX, m_J_AY) and smoothed copies (m_J_AXU, m_J_AYU).
	 */
	float m_J_AX;
	float m_J_AY;
	float m_J_AXU;
	float m_J_AYU;
	/**
	 * Runs the base class constructor and returns this object so creation can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Startup: fixes constants, starts the asset loader, clears the badge, button, setting and
	 * score tables, then lets p_Load replace the defaults with saved state before the channel map
	 * and menu scroll are set.
	 */
	@Override
	public final int p_OnCreate(){
		// Must come before p_Load, which clamps m_Set[1] to this value and reads one score block
		// per game type.
		bb_.g_MaxGames=19;
		m_GameMode=1;
		m_WorldImg=1;
		m_BuyHat=1;
		m_LastImg=1;
		// 60 ticks per second; p_OnSuspend lowers the rate to 5 and p_OnResume and p_WaitStart set
		// it back.
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		// p_Reload loads the logo and sets m_J_Loader to 1, so p_OnUpdate runs p_Loader rather
		// than any screen until loading completes.
		p_Reload();
		m_GameType=2;
		// m_MenuIn counts up toward 0 in the menus; while negative it offsets menu items so they
		// slide into place.
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		m_n=0;
		do{
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>14));
		m_n=0;
		do{
			m_Badge[m_n]=false;
			m_BadgeR[m_n]=false;
			m_n=m_n+1;
		}while(!(m_n>255));
		m_n=0;
		do{
			m_but[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>18));
		m_n=0;
		do{
			m_Set[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>24));
		// Sound mode 1 is the default; p_Load applies the same default when the settings checksum
		// fails.
		m_Set[5]=1;
		m_n=0;
		do{
			m_High[m_n]=0;
			m_n=m_n+1;
		}while(!(m_n>bb_.g_MaxGames*10));
		p_Load();
		m_n=0;
		do{
			m_chan[m_n]=m_n;
			m_n=m_n+1;
		}while(!(m_n>32));
		// Restores the last game type; the scroll puts that entry at 65% of the screen height.
		// Example: g_jscrh 480 and game type 3 give 312 - 164 = 148, and entry 3 is drawn at 148 +
		// 2*82 = 312.
		m_GameType=m_Set[1];
		m_MenuScr=bb_.g_jscrh*0.65f-(float)((m_GameType-1)*82);
		return 0;
	}
	/**
	 * Loads an image into slot t_fi, picking the file by asset scale and recording its scaled size
	 * and frame count in m_imgd. Example: slot 97 "common/icons" 32 by 32 at scale 2 loads
	 * "common/icons-hd.png" with 64 by 64 frames and stores 64, 64, 16 at indices 291 to 293.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		// These stored sizes are at asset scale; p_Button and p_OnRender multiply by m_J_RetinaD
		// to get back to the base size.
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	/**
	 * Resets the clear colour to opaque black and picks the asset scale from the device size: more
	 * than 630 pixels on either side gives 2 and more than 1230 gives 4, so a 1280 by 720 device
	 * gets 4.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		// The logo is loaded here because p_Loader draws the loading screen around it from its
		// first step.
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Replays the draw queue built during the last update: measures the frame rate, clears the
	 * screen, works out one uniform scale from device size to virtual size, then draws each
	 * 15-float record.
	 */
	@Override
	public final int p_OnRender(){
		// The rate is only computed when time has advanced, which avoids dividing by zero when two
		// renders land in the same millisecond.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		// Integer running average weighting the old value 9 to 1: an average of 60 and a new rate
		// of 30 give (540 + 30) / 10 = 57.
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear rectangle reaches one pixel past every edge so no border line is left undrawn.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// Any change of device size sets m_J_Loader to 1, which makes p_OnUpdate reload every
		// asset through p_Loader at the scale for the new size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		// Scales that fit the raw virtual screen inside the device after leaving an overscan
		// margin on both sides.
		m_scaleX=((float)bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=(float)bb_app.g_DeviceWidth()/bb_.g_rawscrw;
		float t_rscaleY=(float)bb_app.g_DeviceHeight()/bb_.g_rawscrh;
		m_r=1;
		// m_r = 2 means the vertical scale is the smaller one and limits the fit; the two tests
		// that follow override the first whenever the scales differ.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// One scale for both axes keeps images unstretched, and the virtual size along the longer
		// axis grows instead. Example: raw 480 by 320 on a 1280 by 720 device gives 2.667 and
		// 2.25, so r is 2, g_jscrh stays 320 and g_jscrw becomes 1280 / 2.25 = 568.9.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=(float)bb_app.g_DeviceHeight()/t_rscaleX;
		}
		// Portrait when the virtual screen is taller than wide; p_Game and the pause board lay out
		// differently for it.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset, the horizontal margin scaled by the aspect ratio.
		float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		if(m_sprtup>0){
			m_n=0;
			// Stops 15 floats before the end so only complete records are read.
			while(m_n<=m_sprtup-15){
				// Record layout: [0] kind or image slot, [1] x, [2] y, [3] rotation, [4][5] scale
				// or size, [6] frame, [7] alpha, [10] to [12] red, green, blue.
				bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
				bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
				float t_kind=m_sprt[m_n];
				// Negative kinds mark shapes: -3717 rectangle, -3716 oval and -3715 line, where a
				// line uses [4] and [5] as its end point; shapes take sizes in virtual units
				// scaled only by the screen scale.
				if(t_kind==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
				}else{
					if(t_kind==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_kind==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
						}else{
							// Images need a slot of 0 or more that is loaded; the scale is
							// multiplied by m_J_RetinaD so an image loaded at 2x or 4x is drawn at
							// its base size.
							if(m_sprt[m_n]>-1.0f && m_img[(int)m_sprt[m_n]]!=null){
								bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)m_sprt[m_n+6]);
							}
						}
					}
				}
				m_n+=15;
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	/**
	 * Switches controller-letter mode: 1 enables keyboard character input and discards characters
	 * already queued; 0 disables it and clears virtual buttons 0 to 18 so none stays held after
	 * the switch.
	 */
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Reads characters until g_GetChar gives 0, emptying the queue before letters start to
			// count as button presses.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			m_n=0;
			do{
				m_but[m_n]=0;
				m_n+=1;
			}while(!(m_n>18));
		}
		return 0;
	}
	/**
	 * Clears (t_ft 0) or sets (t_ft 1) bit t_ff-1 of t_fn and returns the result; other values of
	 * t_ft give 0. Example: clearing bit 1 of 5 is -2 & 5 = 4, and setting bit 2 of 4 is 4 | 2 =
	 * 6.
	 */
	public final int p_SetFlag(int t_fn,int t_ff,int t_ft){
		if(t_ft==0){
			// Subtraction binds tighter than the shift, so 1<<t_ff-1 is 1<<(t_ff-1); flags are
			// numbered from 1.
			return (-1-(1<<t_ff-1))&t_fn;
		}else{
			if(t_ft==1){
				return t_fn | (1<<t_ff-1);
			}else{
				return 0;
			}
		}
	}
	/**
	 * Parses the saved string as "|"-separated integers: 25 settings and their checksum, 8 badge
	 * words and their checksum, then for each game type 20 scores and their checksum. m_c is the
	 * read cursor; a block is read only when enough pieces remain, and a bad checksum resets just
	 * that block.
	 */
	public final int p_Load(){
		int t_sum;
		String t_out=bb_app.g_LoadState();
		t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		// Settings need 26 pieces, 25 values plus the sum, so a short or empty state keeps the
		// defaults from p_OnCreate.
		if(bb_std_lang.length(t_bits)>25){
			m_n=0;
			do{
				// Integer.parseInt throws NumberFormatException on a piece that is not a whole
				// number, and nothing in this method catches it.
				m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
				// Weighted by index so swapped values change the sum: m_Set[1] = 3 and m_Set[3] =
				// 50 give 3*1 + 50*3 = 153, and m_Set[0] never counts.
				t_sum=t_sum+m_Set[m_n]*m_n;
				m_n=m_n+1;
			}while(!(m_n>24));
			m_c=m_c+25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Settings Checksum Invalid");
				m_n=0;
				do{
					m_Set[m_n]=0;
					m_n=m_n+1;
				}while(!(m_n>24));
				m_Set[5]=1;
			}
			m_v=0;
		}
		// Keeps the last game type within 1 to g_MaxGames so the menu scroll and the score offsets
		// stay in range.
		if(m_Set[1]<1){
			m_Set[1]=1;
		}
		if(m_Set[1]>bb_.g_MaxGames){
			m_Set[1]=bb_.g_MaxGames;
		}
		// Game types 1 and 2 are unlocked after every load, whatever the saved mask holds.
		m_Set[2]=p_SetFlag(m_Set[2],1,1);
		m_Set[2]=p_SetFlag(m_Set[2],2,1);
		// Minimum on-screen pad position and size; a size below 8 is raised to 10.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// m_Set[14] ends as 1 whatever was loaded, and the overscan margin is zeroed.
		m_Set[14]=1;
		bb_.g_overscan=0.0f;
		// Badges are 8 words of 32 bits, so bit b of word w is badge w*32 + b, covering 256
		// badges; the checksum is the plain sum of the words.
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			m_w=0;
			do{
				m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
				m_b=0;
				do{
					// A word with bit 31 set is negative; p_Save writes it with a minus sign and
					// parseInt reads it back, and both sides sum with the same int overflow, so
					// the checksum still matches.
					m_Badge[m_b+m_w*32]=(m_v>>m_b&1)!=0;
					m_b=m_b+1;
				}while(!(m_b>31));
				t_sum=t_sum+m_v;
				m_w=m_w+1;
			}while(!(m_w>7));
			m_c=m_c+8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c=m_c+1;
			if(t_sum==m_v){
				bb_std_lang.debugLog("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.debugLog("Badge Checksum Invalid");
				m_b=0;
				do{
					m_Badge[m_b]=false;
					m_b=m_b+1;
				}while(!(m_b>255));
			}
		}
		m_g=0;
		while(m_g<=bb_.g_MaxGames-1){
			// Each game block needs 21 more pieces. Top and recent scores come interleaved, read
			// at m_c + h*2 and m_c + h*2 + 1, matching the order p_Save writes.
			if(bb_std_lang.length(t_bits)>m_c+20){
				t_sum=0;
				m_h=0;
				do{
					m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
					// Top scores weigh h + 4 and recent ones g + h + 3, so moved values change the
					// sum: for g 0 and h 0, a top of 100 and a recent of 50 give 400 + 150 = 550.
					t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
					m_High[m_g*10+m_h+bb_.g_MaxGames*10]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
					t_sum=t_sum+m_High[m_g*10+m_h+bb_.g_MaxGames*10]*(m_g+m_h+3);
					m_h=m_h+1;
				}while(!(m_h>9));
				m_c=m_c+20;
				m_v=Integer.parseInt(t_bits[m_c].trim());
				m_c=m_c+1;
				if(t_sum==m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Loaded");
				}
				if(t_sum!=m_v){
					bb_std_lang.debugLog("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
					m_h=0;
					do{
						m_High[m_g*10+m_h]=0;
						m_High[m_g*10+m_h+bb_.g_MaxGames*10]=0;
						m_h=m_h+1;
					}while(!(m_h>9));
				}
			}
			m_g=m_g+1;
		}
		return 0;
	}
	// Writes settings, badge bitfields and high scores as "|"-separated values, each block followed by a checksum
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		this.m_n = 0;
		while(this.m_n<=24){
			// Same index weighting that p_Load checks.
			t_out=t_out+String.valueOf(this.m_Set[this.m_n])+"|";
			t_sum+=this.m_Set[this.m_n]*this.m_n;
			this.m_n=this.m_n+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		this.m_w = 0;
		while(this.m_w<=7){
			this.m_v = 0;
			this.m_b = 0;
			while(this.m_b<=31){
				// Each badge flag becomes bit b of word w; since every bit position is added once,
				// the sum equals a bitwise OR.
				this.m_v+=(this.m_Badge[this.m_w*32+this.m_b] ? 1 : 0)<<this.m_b;
				this.m_b=this.m_b+1;
			}
			t_out=t_out+String.valueOf(this.m_v)+"|";
			t_sum+=this.m_v;
			this.m_w=this.m_w+1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		this.m_g = 0;
		// For each game, the top score then the recent score at each rank, followed by that game's
		// checksum; t_sum restarts for each game.
		while(this.m_g<=bb_.g_MaxGames-1){
			this.m_h = 0;
			while(this.m_h<=9){
				t_out=t_out+String.valueOf(this.m_High[this.m_g*10+this.m_h])+"|";
				t_sum+=this.m_High[this.m_g*10+this.m_h]*(this.m_h+4);
				t_out=t_out+String.valueOf(this.m_High[this.m_g*10+this.m_h+bb_.g_MaxGames*10])+"|";
				t_sum+=this.m_High[this.m_g*10+this.m_h+bb_.g_MaxGames*10]*(this.m_g+this.m_h+3);
				this.m_h=this.m_h+1;
			}
			t_out=t_out+String.valueOf(t_sum)+"|";
			t_sum=0;
			this.m_g=this.m_g+1;
		}
		if(bb_.g_DebugMode==1){
			bb_std_lang.debugLog(t_out);
		}
		// The whole state is written in one call, so settings, badges and scores are stored
		// together.
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * Called when the app goes to the background: leaves controller-letter mode and, for modes 10
	 * and above (play, setup and play/pass), shows the pause board fully slid in, while lower
	 * modes clear the pause state; then it slows updates to 5 per second and saves.
	 */
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	/**
	 * Called on return: repeats the pause logic of p_OnSuspend, restores 60 updates per second and
	 * leaves controller-letter mode again.
	 */
	@Override
	public final int p_OnResume(){
		if(this.m_GameMode<10){
			this.m_Paused=0;
			this.m_PausedMove=0;
			this.m_PausedIn=0;
		}
		if(this.m_GameMode>9){
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	/**
	 * Has no effect and returns 0; p_OnUpdate calls it on one key hit.
	 */
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Thin wrappers around the joystick axes of stick t_fStick on controller t_fController.
	 */
	public final float p_StickY(int t_fStick, int t_fController){
		return bb_input.g_JoyY(t_fStick,t_fController);
	}
	public final float p_StickX(int t_fStick, int t_fController){
		return bb_input.g_JoyX(t_fStick,t_fController);
	}
	/**
	 * Maps a control number to its keys, joystick buttons, analogue stick and virtual button,
	 * returning 1 when any is active. 0, 3, 5 and 8 follow the stick up, left, right and down; 10
	 * to 15 are action buttons; 99 is back. Numbers not listed here, such as 16 and 17, return 0.
	 */
	public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController){
		if(bb_.g_iCadeControls==0){
			if(t_fn==0){
				// The stick counts only when t_fAllowStick is 1 and it is pushed past 0.4, so
				// slight drift does not register.
				if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (!(p_StickY(0,t_fController)<-.4f)||t_fAllowStick!=1) && this.m_but[0]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==3){
				if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && bb_input.g_JoyDown(8,t_fController)==0 && (!(p_StickX(0,t_fController)<-.4f)||t_fAllowStick!=1) && this.m_but[3]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==5){
				if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && bb_input.g_JoyDown(10,t_fController)==0 && (!(p_StickX(0,t_fController)>.4f)||t_fAllowStick!=1) && this.m_but[5]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==8){
				if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && bb_input.g_JoyDown(11,t_fController)==0 && (!(p_StickY(0,t_fController)>.4f)||t_fAllowStick!=1) && this.m_but[8]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==10){
				if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && this.m_but[10]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==11){
				if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && this.m_but[11]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==12){
				if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && this.m_but[12]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==13){
				if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && bb_input.g_JoyDown(3,t_fController)==0 && this.m_but[13]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==14){
				if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && bb_input.g_JoyDown(4,t_fController)==0 && this.m_but[14]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==15){
				if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && bb_input.g_JoyDown(5,t_fController)==0 && this.m_but[15]==0){
					return 0;
				}else{
					return 1;
				}
			}else if(t_fn==99){
				if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(46)==0&& bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0&& bb_input.g_JoyDown(14,t_fController)==0 && this.m_but[16]==0 && this.m_but[17]==0 && this.m_but[19]==0){
					return 0;
				}else{
					return 1;
				}
			}
		}
		// Controller-letter mode checks fewer key codes; in this mode p_OnUpdate turns the
		// incoming letters into m_but states instead.
		if(bb_.g_iCadeControls==1){
			if(t_fn==0){
				if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || this.m_but[0]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==3){
				if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0  || this.m_but[3]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==5){
				if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0  || this.m_but[5]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==8){
				if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0  || this.m_but[8]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==10){
				if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || this.m_but[10]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==11){
				if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || this.m_but[11]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==12){
				if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || this.m_but[12]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==13){
				if(bb_input.g_JoyDown(3,t_fController)!=0 || this.m_but[13]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==14){
				if(bb_input.g_JoyDown(4,t_fController)!=0 || this.m_but[14]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==15){
				if(bb_input.g_JoyDown(5,t_fController)!=0 || this.m_but[15]!=0){
					return 1;
				}else{
					return 0;
				}
			}else if(t_fn==99){
				if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0|| bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0|| bb_input.g_JoyDown(14,t_fController)!=0 || this.m_but[16]!=0 || this.m_but[17]!=0 || this.m_but[19]!=0){
					return 1;
				}else{
					return 0;
				}
			}
		}
		return 0;
	}
	/**
	 * Puts the draw state back to scale 1, no rotation and opaque white; callers use it between
	 * groups so size or colour set for one group does not carry into the next.
	 */
	public final int p_ResetDraw(){
		this.m_J_Scale_X=1.0f;
		this.m_J_Scale_Y=1.0f;
		this.m_J_Rot=0.0f;
		this.m_J_R=255.0f;
		this.m_J_G=255.0f;
		this.m_J_B=255.0f;
		this.m_J_A=1.0f;
		return 0;
	}
	/**
	 * Starts a frame: sets the clear colour unless t_fr is -3717 or lower, resets the draw state
	 * and empties the queue. The queue is only emptied here, so each screen begins its drawing
	 * with this call.
	 */
	public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa){
		if(t_fr>-3717.0f){
			this.m_J_CLS_R=t_fr;
			this.m_J_CLS_G=t_fg;
			this.m_J_CLS_B=t_fb;
			this.m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		this.m_sprtup=0;
		return 0;
	}
	/**
	 * One scale for both axes, unless t_fy is above -3717: p_SetSize(2,-3717) gives 2 by 2 and
	 * p_SetSize(1.5,0.4) gives 1.5 by 0.4.
	 */
	public final int p_SetSize(float t_fx, float t_fy){
		this.m_J_Scale_X=t_fx;
		this.m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			this.m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	// Queues a sprite as a 15-float record: image, x, y, rotation, scale x/y, frame, alpha, r, g, b
	public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff){
		// 37485 is 37500 - 15, so a full record still fits; further draws in the same frame are
		// dropped.
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=(float)(t_fi);
			// The lean offset is added when queuing, so all draws of a frame shift together; the
			// frame number is stored as a float and cast back to int when rendered.
			this.m_sprt[this.m_sprtup+1]=this.m_XOff+t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=t_ff;
			this.m_sprt[this.m_sprtup+4]=this.m_J_Scale_X;
			this.m_sprt[this.m_sprtup+5]=this.m_J_Scale_Y;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprtup+=15;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa){
		this.m_J_A=t_fa;
		return 0;
	}
	public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa){
		this.m_J_R=t_fr;
		this.m_J_G=t_fg;
		this.m_J_B=t_fb;
		// An alpha of -3717 or lower keeps the current alpha, so colour can change without
		// touching transparency.
		if(t_fa>-3717.0f){
			this.m_J_A=t_fa;
		}
		return 0;
	}
	// An image index of -3717 marks a rectangle record
	public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh){
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3717;
			this.m_sprt[this.m_sprtup+1]=this.m_XOff+t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			// For shapes [4] and [5] hold width and height in virtual units rather than scale
			// factors.
			this.m_sprt[this.m_sprtup+4]=t_fw;
			this.m_sprt[this.m_sprtup+5]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Lays out a string glyph by glyph from the current font along the current rotation. t_fc
	 * anchors horizontally (0 start, 1 centre, 2 end) and t_fcy shifts by (t_fcy-1)/2 line
	 * heights. Example at rotation 0 with a 7-wide glyph, scale 2 and "HELLO", t_fc 1: the start
	 * moves left by 7*2*4*0.5 = 28, so glyphs run from x-28 to x+28.
	 */
	public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy){
		int t_fl=0;
		// The anchor uses the length of the whole string, including the two characters of each
		// "\n".
		float t_fsx=t_fx+(float)Math.sin((-this.m_J_Rot-90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X*(t_ftxt.length()-1))*(t_fc/2.0f);
		float t_fsy=t_fy-(float)Math.cos((-this.m_J_Rot-90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X*(t_ftxt.length()-1))*(t_fc/2.0f);
		t_fsx=t_fsx+(float)Math.sin(-this.m_J_Rot*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		t_fsy=t_fsy-(float)Math.cos(-this.m_J_Rot*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y)*((t_fcy-1.0f)/2.0f);
		float t_fx2=t_fsx;
		float t_fy2=t_fsy;
		for(int t_fn=0;t_fn<=t_ftxt.length()-1;t_fn=t_fn+1){
			// Glyph frame is the character code minus 32: a space is frame 0, which is not drawn
			// but still advances the pen.
			int t_fv=(int)(t_ftxt.charAt(t_fn)-32);
			// A literal "\n" starts a new line
			if((t_ftxt.charAt(t_fn))=='\\' && t_fn<t_ftxt.length()-1 && (t_ftxt.charAt(t_fn+1))=='n'){
				t_fn=t_fn+1;
				// -32 marks the line break: nothing is drawn and the pen does not advance, and the
				// pen moves to the line start plus t_fl line heights along the rotated down
				// direction.
				t_fv=-32;
				t_fl=t_fl+1;
				t_fx2=t_fsx+(float)Math.sin((-this.m_J_Rot+180.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y*(t_fl));
				t_fy2=t_fsy-(float)Math.cos((-this.m_J_Rot+180.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3+1]*this.m_J_Scale_Y*(t_fl));
			}
			if(t_fv>0 && t_fv<128){
				p_DrawImg(this.m_J_Font,t_fx2,t_fy2,t_fv);
			}
			if(t_fv>-32){
				t_fx2=t_fx2+(float)Math.sin((-this.m_J_Rot+90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X);
				t_fy2=t_fy2-(float)Math.cos((-this.m_J_Rot+90.0f)*bb_std_lang.D2R)*(this.m_imgd[this.m_J_Font*3]*this.m_J_Scale_X);
			}
		}
		return 0;
	}
	/**
	 * Returns 1 when any down touch lies strictly inside a t_fw by t_fh box centred on (t_fx,
	 * t_fy); it reads only the touch slots.
	 */
	public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh){
		int t_fo=0;
		this.m_n=0;
		while(this.m_n<=9){
			if(this.m_td[this.m_n]!=0){
				if(this.m_tx[this.m_n]>t_fx-t_fw*.5f){
					if(this.m_ty[this.m_n]>t_fy-t_fh*.5f){
						if(this.m_tx[this.m_n]<t_fw*.5f+t_fx){
							if(this.m_ty[this.m_n]<t_fh*.5f+t_fy){
								t_fo=1;
							}
						}
					}
				}
			}
			this.m_n=this.m_n+1;
		}
		return t_fo;
	}
	/**
	 * Plays sound t_fs when sound mode m_Set[5] is 1 or 2, giving it a new channel with the
	 * requested rate, volume and pan.
	 */
	public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan){
		if(this.m_Set[5]==1 || this.m_Set[5]==2){
			// Channels rotate modulo 24, so up to 24 sounds overlap and a new sound stops whatever
			// that channel was playing 24 calls earlier.
			this.m_LChan=(this.m_LChan+1)%24;
			if(this.m_LChan<0){
				this.m_LChan=0;
			}
			if(this.m_LChan>31){
				this.m_LChan=0;
			}
			bb_audio.g_StopChannel(this.m_chan[this.m_LChan]);
			bb_audio.g_SetChannelRate(this.m_chan[this.m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(this.m_chan[this.m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(this.m_chan[this.m_LChan],t_fpan);
			bb_audio.g_PlaySound(m_sfx[t_fs],this.m_chan[this.m_LChan],0);
		}
		return 0;
	}
	/**
	 * Queues the image, then returns 1 when a touch lies inside its drawn box while the mouse or a
	 * touch is down. Example: icons stored 64 wide at scale 2 with size 2 give a half width of
	 * 64*0.5*2*0.5 = 32.
	 */
	public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		this.m_o=0;
		this.m_n=0;
		while(this.m_n<=9){
			// Slots that are not down hold -3717, which lies outside any on-screen box, so the
			// test needs no down flag.
			if(this.m_tx[this.m_n]>t_fx-this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f){
				if(this.m_tx[this.m_n]<this.m_imgd[t_fi*3]*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx){
					if(this.m_ty[this.m_n]>t_fy-this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f){
						if(this.m_ty[this.m_n]<this.m_imgd[t_fi*3+1]*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy){
							if(this.m_mdAll>0){
								this.m_o=1;
							}
						}
					}
				}
			}
			this.m_n=this.m_n+1;
		}
		return this.m_o;
	}
	/**
	 * Right-aligns t_fn in t_fd characters padded with t_ftxt: the pad is repeated t_fd+1 times,
	 * the number appended and the last t_fd characters kept. Example: 42 in 3 with "0" gives
	 * "000042", whose tail is "042"; 12345 in 3 gives "345".
	 */
	public final String p_rstr(int t_fn, int t_fd, String t_ftxt){
		String t_fout=t_ftxt;
		for(int t_fn2=1;t_fn2<=t_fd;t_fn2=t_fn2+1){
			t_fout=t_fout+t_ftxt;
		}
		t_fout=t_fout+String.valueOf(t_fn);
		return bb_std_lang.slice(t_fout,-t_fd);
	}
	// An image index of -3716 marks an oval record
	public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh){
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3716.0f;
			this.m_sprt[this.m_sprtup+1]=this.m_XOff+t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			this.m_sprt[this.m_sprtup+4]=t_fw;
			this.m_sprt[this.m_sprtup+5]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprtup+=15;
		}
		return 0;
	}
	/**
	 * Returns bit t_ff-1 of t_fn as 0 or 1: (6 >> 1) & 1 gives 1 for flag 2 of 6.
	 */
	public final int p_GetFlag(int t_fn, int t_ff){
		return (t_fn>>((t_ff-1))&1);
	}
	/**
	 * Starting lives per game type: 3 for types 1, 3, 4, 6, 14 and 16; 1 for 7, 10 and 19; 0 for
	 * the rest. The menu draws this many hearts and p_LoadGame starts the round with it.
	 */
	public final int p_GetLives(int t_fn){
		int t_lives=0;
		if(t_fn==1){
			t_lives=3;
		}else{
			if(t_fn==2){
				t_lives=0;
			}else{
				if(t_fn==3 || t_fn==4){
					t_lives=3;
				}else{
					if(t_fn==5){
						t_lives=0;
					}else{
						if(t_fn==6){
							t_lives=3;
						}else{
							if(t_fn==7){
								t_lives=1;
							}else{
								if(t_fn==8){
									t_lives=0;
								}else{
									if(t_fn==9){
										t_lives=0;
									}else{
										if(t_fn==10){
											t_lives=1;
										}else{
											if(t_fn==11){
												t_lives=0;
											}else{
												if(t_fn==12){
													t_lives=0;
												}else{
													if(t_fn==13){
														t_lives=0;
													}else{
														if(t_fn==14){
															t_lives=3;
														}else{
															if(t_fn==15){
																t_lives=0;
															}else{
																if(t_fn==16){
																	t_lives=3;
																}else{
																	if(t_fn==17){
																		t_lives=0;
																	}else{
																		if(t_fn==18){
																			t_lives=0;
																		}else{
																			if(t_fn==19){
																				t_lives=1;
																			}else{
																				if(t_fn==20){
																					t_lives=0;
																				}else{
																					t_lives=0;
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_lives;
	}
	/**
	 * Rounds a price down to a multiple of 25 with a minimum of 5. The menu passes (m-2)*25-20:
	 * type 2 gives -20, floored to -25 and raised to 5; type 4 gives 30, so 25; type 19 gives 405,
	 * so 400.
	 */
	public final int p_GetCost(float t_fp){
		float t_n;
		t_n=(float)(Math.floor(t_fp/25.0f))*25.0f;
		if(t_n<5.0f){
			t_n=5.0f;
		}
		return (int)(t_n);
	}
	/**
	 * Draws whole numbers from 1 to 18 until one names an unlocked game type and returns it as a
	 * theme; flags 1 and 2 are set by p_Load, so an unlocked number exists.
	 */
	public final int p_GetTheme(){
		int t_n=0;
		do{
			t_n=(int)(bb_random.g_Rnd2(1.0f,18.9f));
		}while(!(p_GetFlag(m_Set[2],t_n)==1));
		bb_std_lang.debugLog("Selected Theme "+String.valueOf(t_n));
		return t_n;
	}
	/**
	 * Runs the main menu each tick: background art, sound, badge, shop and credits buttons, the
	 * top and recent score columns, the credit counter, the scrolling list of game types with lock
	 * prices, and starting or unlocking a game by touch or keys.
	 */
	public final int p_Menu(){
		m_InsideCYO=0;
		p_CLS2D(0.0f,0.0f,80.0f,1.0f);
		// Truncation steps the slide-in by one per tick: -32 + 0.25 = -31.75 becomes -31.
		if(m_MenuIn<0){
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
		m_BarWide=140.0f;
		if(m_kdis==0 && m_mdis==0){
			// With no press latched, the back control on this screen calls bb_std_lang.error with
			// an empty message.
			if(p_PlayKey(99,1,0)!=0){
				bb_std_lang.error("");
			}
		}
		p_ResetDraw();
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+m_MenuIn*16,0.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw*0.4f+m_MenuIn*20,bb_.g_jscrh*0.5f,2.0f);
		p_SetSize(3.0f,-3717.0f);
		p_Alpha(1.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh*0.5f-m_MenuIn*24,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(98,bb_.g_jscrw*0.4f,bb_.g_jscrh*0.2f+m_MenuIn*12,0.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.4f);
		p_Rect(bb_.g_jscrw-m_BarWide-m_MenuIn*4,0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,250.0f,50.0f,1.0f);
		// Sound button shows frame 4, or frame 5 when sound is off.
		m_s=4;
		if(m_Set[5]==0){
			m_s=5;
		}
		m_x=(int)(48+m_MenuIn*4);
		m_y=(int)(bb_.g_jscrh*0.3f);
		// With music the sound mode cycles 0, 1, 2, 3; without it, it toggles between 0 and 1, and
		// anything out of that range becomes 0.
		if(p_Button(97,m_x,m_y,m_s)!=0 && m_mdis==0){
			if(bb_.g_HasMusic==1){
				m_Set[5]=(m_Set[5]+1)%4;
			}
			if(bb_.g_HasMusic==0){
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1){
					m_Set[5]=0;
				}
			}
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// A small marker with frame mode+7 shows which mode with music is active.
		if(m_Set[5]>0 && m_Set[5]<4 && bb_.g_HasMusic==1){
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(180.0f,255.0f,255.0f,1.0f);
			p_DrawImg(97,(float)(m_x+20),(float)(m_y),(float)(m_Set[5]+7));
		}
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		if(bb_.g_MaxBadges>0){
			// Badges panel toggle, drawn only when the game has badges; m_mdis keeps one tap from
			// toggling it twice.
			if(p_Button(80,32.0f,(float)(32+m_MenuIn*4),0)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_BadgesOn=1-m_BadgesOn;
				if(m_BadgesOn==1){
					m_BadgesScr=0.0f;
					m_BadgesAimScr=0.0f;
				}
			}
			if(m_BadgesOn==1){
				p_SetCol(255.0f,100.0f,100.0f,1.0f);
				p_SetSize(2.0f,-3717.0f);
				p_DrawImg(97,32.0f,(float)(32+m_MenuIn*4),1.0f);
				p_SetCol(255.0f,255.0f,255.0f,0.75f);
				p_SetSize(1.0f,-3717.0f);
			}
			// The same toggle from control 14, stopped by the key latch.
			if(p_PlayKey(14,1,0)!=0 && m_kdis==0 && m_BadgesOn<2){
				m_kdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_BadgesOn=1-m_BadgesOn;
				if(m_BadgesOn==1){
					m_BadgesScr=0.0f;
					m_BadgesAimScr=0.0f;
				}
			}
		}
		// Hat shop toggle placed at 70% height.
		if(p_Button(4,(float)(32+m_MenuIn*4),bb_.g_jscrh*0.7f+16.0f,0)!=0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_ShopOn=1-m_ShopOn;
		}
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// Rows shown per score column fit half the screen less 90 pixels. The font stores a raw
		// line height of 10, so at scale 1.5 a row is 15; g_jscrh 480 gives 150 / 15 = 10 rows and
		// 320 gives 70 / 15 = 4, always clamped to 1 to 10.
		m_g=(m_GameType-1)*10;
		m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
		m_l=(int)((float)Math.floor((float)(m_s/m_t)));
		if(m_l<1){
			m_l=1;
		}
		if(m_l>10){
			m_l=10;
		}
		String t_ftxto="Top "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Highscore";
		}
		m_m=0;
		while(m_m<=m_l-1){
			// "\\n" in the source is a backslash and an n, which p_Text treats as a line break.
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60.0f,t_ftxto,0.0f,0.0f);
		}
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// Moves to the recent-scores table of the same game type.
		m_g=m_g+bb_.g_MaxGames*10;
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Last";
		}
		m_m=0;
		while(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),48+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
		}
		p_ResetDraw();
		// The coin oval's width is sin(spin)*18, so it narrows and widens like a turning coin.
		m_Spin=(m_Spin+6)%360;
		p_SetCol(180.0f,150.0f,0.0f,-3717.0f);
		p_Oval(32+m_MenuIn*4,bb_.g_jscrh*0.5f,(float)Math.sin((double)(m_Spin)*bb_std_lang.D2R)*18.0f,18.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Shrinks the credit text once it passes four digits.
		if(m_Set[3]>9999){
			p_SetSize(0.75f,-3717.0f);
		}
		p_Text(32+m_MenuIn*4,bb_.g_jscrh*0.5f," "+String.valueOf(m_Set[3]),1.0f,0.5f);
		p_SetSize(1.0f,-3717.0f);
		m_y=(int)(m_MenuScr);
		m_x=(int)(bb_.g_jscrw*0.4f);
		m_j=-1;
		m_m=1;
		// Walks every game type; entry m sits at m_y, 82 pixels below the previous one.
		while(m_m<=bb_.g_MaxGames){
			if(m_GameType==m_m){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(255.0f,255.0f,100.0f,0.8f);
				p_Rect((float)(m_x-88),(float)(m_y-40),176.0f,80.0f);
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			// The entry within 32 pixels of the 65% line becomes selected, so dragging the list
			// changes the selection; a tick sound plays when it changes.
			if(bb_math.g_Abs2(m_y-bb_.g_jscrh*0.65f)<32.0f){
				if(m_GameType!=m_m){
					p_PlaySFX(13,1.0f,1.0f,0.0f);
				}
				m_GameType=m_m;
			}
			p_SetSize(1.5f,-3717.0f);
			// Entries fade with distance from that line and reach alpha 0 at 80% of the screen
			// height away.
			p_Alpha(1.0f-bb_math.g_Abs2((m_y-bb_.g_jscrh*0.65f)/(bb_.g_jscrh*0.8f)));
			if(m_GameType==m_m){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(1.0f);
				// Nudges the scroll 8 per tick while the selected entry lies within 16 pixels of
				// the top or bottom.
				if(m_y<16){
					m_MenuScr=m_MenuScr+8.0f;
				}
				if(m_y>bb_.g_jscrh-16.0f){
					m_MenuScr=m_MenuScr-8.0f;
				}
			}
			m_a=0;
			m_l=p_GetFlag(m_Set[2],m_m);
			// Entries are only drawn when within 72 pixels of the screen; the button frame is the
			// type number minus 1, and unlocked types show one heart per starting life.
			if(m_m>0 && m_m<41 && m_y>-72 && m_y<bb_.g_jscrh+72.0f){
				m_w=m_m-1;
				m_a=p_Button(10,m_x,m_y,m_w);
				if(m_l==1){
					p_SetSize(0.75f,-3717.0f);
					m_h=1;
					while(m_h<=p_GetLives(m_m)){
						p_DrawImg(3,(float)(m_x+70-(m_h-1)*24),(float)(m_y+24),0.0f);
						m_h=m_h+1;
					}
				}
			}
			// Price for this entry, shown over locked entries.
			m_p=p_GetCost((float)((m_m-2)*25-20));
			if(m_l==0 && m_y>-72 && m_y<bb_.g_jscrh+72.0f){
				p_Alpha(0.6f);
				p_SetCol(100.0f,180.0f,240.0f,-3717.0f);
				// Red marks a locked entry costing more than the balance.
				if(m_p>m_Set[3]){
					p_SetCol(255.0f,100.0f,100.0f,-3717.0f);
				}
				p_Rect(m_x-42.0f*m_J_Scale_X,m_y-18.0f*m_J_Scale_Y,84.0f*m_J_Scale_X,36.0f*m_J_Scale_Y);
				p_SetCol(0.0f,4.0f,0.0f,-3717.0f);
				p_Oval(m_x,m_y,32.0f*m_J_Scale_X,15.0f*m_J_Scale_Y);
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				p_SetSize(2.0f,-3717.0f);
				if(m_GameType==m_m){
					p_SetSize(3.0f,-3717.0f);
				}
				p_Text(m_x,m_y," "+String.valueOf(m_p),1.0f,0.5f);
			}
			// Tapping the selected unlocked entry starts it: mode 11 makes p_OnUpdate call
			// p_LoadGame next tick. Type 20 instead opens the custom-game menu with the theme
			// images loaded.
			if(m_a>0 && m_mdis==0 && m_kdis==0 && m_GameType==m_m && m_l==1 && m_BadgesOn==0 && m_CreditsOn==0 && m_ShopOn==0){
				m_kdis=1;
				m_mdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
				m_GameMode=11;
				if(m_GameType==20){
					m_GameMode=4;
					if(m_Set[15]<2 || m_Set[15]>20){
						m_Set[15]=2;
					}
					m_WorldImg=m_Set[15]-1;
					if(m_Set[15]==20){
						m_WorldImg=p_GetTheme();
					}
					// Theme numbers above 8 skip one: a custom theme of 10 gives world 9 + 1 = 10,
					// so world 9 is not reached from the theme setting.
					if(m_WorldImg>8){
						m_WorldImg=m_WorldImg+1;
					}
					// World images are reloaded only when the theme differs from what is loaded.
					if(m_LastImg!=m_WorldImg){
						p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
						p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
					}
					m_LastImg=m_WorldImg;
				}
			}
			// Tapping a selected locked entry that is affordable takes the price, sets the unlock
			// bit and saves at once so the purchase is kept.
			if(m_a>0 && m_mdis==0 && m_kdis==0 && m_GameType==m_m && m_l==0 && m_Set[3]>=m_p && m_BadgesOn==0 && m_CreditsOn==0 && m_ShopOn==0){
				m_Set[3]=m_Set[3]-m_p;
				m_Set[2]=p_SetFlag(m_Set[2],m_GameType,1);
				p_Save();
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(4,1.0f,1.0f,0.0f);
			}
			// Tapping an unselected entry selects it and scrolls it to the 65% line.
			if(m_a>0 && m_mdis==0 && m_kdis==0 && m_GameType!=m_m && m_BadgesOn==0 && m_CreditsOn==0 && m_ShopOn==0){
				m_kdis=1;
				m_mdis=1;
				p_PlaySFX(2,1.0f,1.0f,0.0f);
				m_GameType=m_m;
				m_MenuScr=bb_.g_jscrh*0.65f-(m_GameType-1)*82;
			}
			m_y=m_y+82;
			m_m=m_m+1;
		}
		if(m_j>-1){
			m_MenuScr=m_j;
		}
		// Drag scrolling moves the list 1.5 times the pointer movement; moves over 6 pixels set
		// m_mdis so lifting the finger does not also press an entry.
		if(m_md>0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && m_kdis==0){
			m_d=m_mwy-m_my;
			if(bb_math.g_Abs(m_d)>6){
				m_mdis=1;
			}
			m_MenuScr=m_MenuScr-m_d*1.5f;
		}
		m_p=p_GetCost((float)((m_GameType-2)*25-20));
		// Up or left selects the previous type and right or down the next, each recentring the
		// list with a pitched click.
		if((p_PlayKey(0,1,0)!=0 || p_PlayKey(3,1,0)!=0) && m_GameType>1 && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_GameType=m_GameType-1;
			m_MenuScr=bb_.g_jscrh*0.65f-(m_GameType-1)*82;
			p_PlaySFX(98,0.8f,0.5f,0.0f);
		}
		if((p_PlayKey(8,1,0)!=0 || p_PlayKey(5,1,0)!=0) && m_GameType<bb_.g_MaxGames && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0){
			m_kdis=1;
			m_GameType=m_GameType+1;
			m_MenuScr=bb_.g_jscrh*0.65f-(m_GameType-1)*82;
			p_PlaySFX(98,1.2f,0.5f,0.0f);
		}
		// Action controls start the selected type when unlocked, or buy it when locked and
		// affordable.
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==1){
			m_GameMode=11;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
			if(m_GameType==20){
				m_GameMode=4;
				if(m_Set[15]<2 || m_Set[15]>20){
					m_Set[15]=2;
				}
				m_WorldImg=m_Set[15]-1;
				if(m_Set[15]==20){
					m_WorldImg=p_GetTheme();
				}
				if(m_WorldImg>8){
					m_WorldImg=m_WorldImg+1;
				}
				if(m_LastImg!=m_WorldImg){
					p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
					p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
				}
				m_LastImg=m_WorldImg;
			}
		}
		if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0 || p_PlayKey(16,1,0)!=0 || p_PlayKey(17,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==0 && m_Set[3]>=m_p){
			m_Set[3]=m_Set[3]-m_p;
			m_Set[2]=p_SetFlag(m_Set[2],m_GameType,1);
			p_Save();
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(4,1.0f,1.0f,0.0f);
		}
		p_ResetDraw();
		p_SetSize(0.25f,-3717.0f);
		// Control 15 opens the credits when no other panel is open.
		if(m_kdis==0 && p_PlayKey(15,1,0)!=0){
			if(m_CreditsOn==0){
				if(m_BadgesOn==0){
					m_kdis=1;
					p_PlaySFX(99,1.0f,1.0f,0.0f);
					m_CreditsOn=1;
				}
			}
		}
		// The logo button also opens the credits.
		if(p_Button(93,bb_.g_jscrw-100.0f,(float)(20+m_MenuIn*4),0)!=0 && m_mdis==0){
			if(m_CreditsOn==0){
				if(m_ShopOn==0){
					if(m_BadgesOn==0){
						m_mdis=1;
						p_PlaySFX(99,1.0f,1.0f,0.0f);
						m_CreditsOn=1;
					}
				}
			}
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetSize(3.0f,2.5f);
		p_SetCol(100.0f,255.0f,100.0f,0.4f);
		// Large play button with the same start rules as the action controls.
		if(p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-m_MenuIn*4,3)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==1){
			m_GameMode=11;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
			if(m_GameType==20){
				m_GameMode=4;
				if(m_Set[15]<2 || m_Set[15]>20){
					m_Set[15]=2;
				}
				m_WorldImg=m_Set[15]-1;
				if(m_Set[15]==20){
					m_WorldImg=p_GetTheme();
				}
				if(m_WorldImg>8){
					m_WorldImg=m_WorldImg+1;
				}
				if(m_LastImg!=m_WorldImg){
					p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
					p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
				}
				m_LastImg=m_WorldImg;
			}
		}
		return 0;
	}
	/**
	 * Return 0 with no effect; p_LoadMenu calls them after updating the score tables.
	 */
	public final int p_GC_PostScore(int t_fn,int t_fs)
	{
		return 0;
	}
	public final int p_GC_Badges()
	{
		return 0;
	}
	/**
	 * Backdrop for a custom-game option: a 46-wide yellow oval under a 42-wide black one leaves a
	 * thin rim.
	 */
	public final int p_Bob(int t_x,int t_y)
	{
		p_SetCol(255.0f,255.0f,100.0f,0.5f);
		p_Oval((float)(t_x),(float)(t_y),46.0f,46.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.5f);
		p_Oval((float)(t_x),(float)(t_y),42.0f,42.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		return 0;
	}
	/**
	 * Runs once in mode 2 after a round ends: adds the round's credits, inserts the score into the
	 * top ten, pushes it onto the recent list and saves. Both latches are set so the release of
	 * the game's last press does not hit a menu button.
	 */
	public final int p_LoadMenu()
	{
		m_kdis=1;
		m_mdis=1;
		m_BoughtHat=0;
		m_MenuScr=bb_.g_jscrh*0.65f-(m_GameType-1)*82;
		m_Set[3]+=m_Credits;
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		do{
			// Finds the first rank the score beats; ties do not displace. Example: table 500, 300,
			// 100, 0 and score 300 give rank 2, and the table becomes 500, 300, 300, 100.
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
		m_n=m_n+1;}while(!(m_n>9));
		if(m_u>-1){
			m_n=9;
			// Shifts from the bottom up so no entry is overwritten before it is copied down; the
			// lowest score drops off.
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;}
			m_High[m_g+m_u]=m_Score;
		}
		p_GC_PostScore(m_GameType,m_High[m_g]);//game centre
		p_GC_Badges();
		m_g+=bb_.g_MaxGames*10;
		// The recent list takes every score, newest first, and drops the oldest.
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	/**
	 * Like p_Button, but the box reaches a full image size on each side of the centre, making the
	 * hit area twice as wide and tall; the custom menu uses it for RESET.
	 */
	public final int p_Button2(int t_fi,float t_fx,float t_fy,int t_ff)
	{
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		m_o=0;
		m_n=0;
		do{
			if(m_tx[m_n]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X && m_tx[m_n]<(m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X)+t_fx && m_ty[m_n]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y && m_ty[m_n]<(m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y)+t_fy && m_mdAll>0){
				m_o=1;
			}
		m_n=m_n+1;}while(!(m_n>9));
		return m_o;
	}
	/**
	 * Custom-game settings screen: each ringed circle cycles one m_Set option when tapped, and
	 * each value is forced into its range before use so bad saved values still show a valid
	 * choice; the play button starts the round with m_InsideCYO set.
	 */
	public final int p_CYODMenu()
	{
		p_CLS2D(0.0f,0.0f,0.0f,1.0f);
		m_PlayPass_Player=0;
		p_ResetDraw();
		p_SetSize(3.5f,-3717.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f+m_MenuIn*16,0.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(98,bb_.g_jscrw*0.4f,bb_.g_jscrh*0.2f+m_MenuIn*12,0.0f);
		p_SetCol(60.0f,0.0f,80.0f,0.4f);
		p_Rect(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4),0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_Text(bb_.g_jscrw*0.4f+8.0f,bb_.g_jscrh*0.2f+m_MenuIn*15+56.0f,"Choose Your Own Dislike",1.0f,1.0f);
		p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
		p_SetSize(2.0f,-3717.0f);
		// Back button or back control returns to the main menu.
		if((p_Button(97,32.0f,32.0f,1)!=0 || p_PlayKey(99,1,0)!=0) && m_mdis==0){
			m_mdis=1;
			m_GameMode=1;
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		p_ResetDraw();
		// skip to the next theme whose flag is set
		do{
			m_l=p_GetFlag(m_Set[2],m_Set[15]);
			if(m_l==0){
				m_Set[15]=m_Set[15]+1;
			}
			// Theme numbers wrap from above 20 back to 2; theme 2 is always unlocked by p_Load, so
			// the search ends.
			if(m_Set[15]<2 || m_Set[15]>20){
				m_Set[15]=2;
			}
		}while(!(m_l==1));
		String t_txt="";
		// Three columns of width (screen minus bar) / 3.2 and rows of a quarter of the height;
		// options sit at 0.5, 1.5 and 2.5 of these units.
		float t_gw=(bb_.g_jscrw-m_BarWide)/3.2f;
		float t_gh=bb_.g_jscrh/4.0f;
		p_ResetDraw();
		p_SetSize(2.0f,-3717.0f);
		
		m_x=(int)(t_gw*2.5f);m_y=(int)(t_gh*1.5f);
		p_Bob(m_x,m_y);
		// Player count, 1 to 6, drawn as that many ball images.
		if(m_Set[21]<1 || m_Set[21]>6){
			m_Set[21]=1;
		}
		if(m_Set[21]==1)
		{
			t_txt="1 Player";
			p_SetSize(2.0f,-3717.0f);
			p_DrawImg(1,(float)(m_x),(float)(m_y),0.0f);
		}
		else if(m_Set[21]==2)
		{
			t_txt="2 Players";
			p_SetSize(1.8f,-3717.0f);
			p_DrawImg(1,(float)(m_x-16),(float)(m_y-16),0.0f);
			p_DrawImg(1,(float)(m_x+16),(float)(m_y+16),0.0f);
		}
		else if(m_Set[21]==3)
		{
			t_txt="3 Players";
			p_SetSize(1.6f,-3717.0f);
			p_DrawImg(1,(float)(m_x),(float)(m_y-8),0.0f);
			p_DrawImg(1,(float)(m_x-18),(float)(m_y+18),0.0f);
			p_DrawImg(1,(float)(m_x+18),(float)(m_y+18),0.0f);
		}
		else if(m_Set[21]==4)
		{
			t_txt="4 Players";
			p_SetSize(1.4f,-3717.0f);
			p_DrawImg(1,(float)(m_x-20),(float)(m_y-20),0.0f);
			p_DrawImg(1,(float)(m_x+20),(float)(m_y-20),0.0f);
			p_DrawImg(1,(float)(m_x-20),(float)(m_y+20),0.0f);
			p_DrawImg(1,(float)(m_x+20),(float)(m_y+20),0.0f);
		}
		else if(m_Set[21]==5)
		{
			t_txt="5 Players";
			p_SetSize(1.2f,-3717.0f);
			p_DrawImg(1,(float)(m_x-22),(float)(m_y-22),0.0f);
			p_DrawImg(1,(float)(m_x+22),(float)(m_y-22),0.0f);
			p_DrawImg(1,(float)(m_x),(float)(m_y),0.0f);
			p_DrawImg(1,(float)(m_x-22),(float)(m_y+22),0.0f);
			p_DrawImg(1,(float)(m_x+22),(float)(m_y+22),0.0f);
		}
		else if(m_Set[21]==6)
		{
			t_txt="6 Players";
			p_SetSize(1.0f,-3717.0f);
			p_DrawImg(1,(float)(m_x-24),(float)(m_y-24),0.0f);
			p_DrawImg(1,(float)(m_x+24),(float)(m_y-24),0.0f);
			p_DrawImg(1,(float)(m_x-24),(float)(m_y),0.0f);
			p_DrawImg(1,(float)(m_x+24),(float)(m_y),0.0f);
			p_DrawImg(1,(float)(m_x-24),(float)(m_y+24),0.0f);
			p_DrawImg(1,(float)(m_x+24),(float)(m_y+24),0.0f);
		}
		
		m_a=0;
		// The player button uses a 72 by 72 centred box around its circle.
		if(p_MouseIn_Centered((float)(m_x),(float)(m_y),72.0f,72.0f)!=0 && m_mdAll>0){
			m_a=1;
		}
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			// 6 becomes 7, which the range check at the start of this block turns into 1 on the
			// next tick.
			m_Set[21]=m_Set[21]%8+1;
		}
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*0.5f);m_y=(int)(t_gh*1.5f);p_Bob(m_x,m_y);
		if(m_Set[19]<0 || m_Set[19]>2){
			m_Set[19]=0;
		}
		m_a=p_Button(1,(float)(m_x),(float)(m_y),0);
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			// Speed option: 0 Fast, 1 Hyper and 2 Slow; p_Game makes Hyper quicker and Slow
			// gentler.
			m_Set[19]=(m_Set[19]+1)%3;
		}
		p_SetSize(2.0f,-3717.0f);
		t_txt="Fast";
		if(m_Set[19]==1){
			t_txt="Hyper";
		}
		if(m_Set[19]==2){
			t_txt="Slow";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		p_Alpha(0.5f);
		if(m_Set[19]==0){
			p_Text((float)(m_x),(float)(m_y+48)," normal",1.0f,1.0f);
		}
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*0.5f);m_y=(int)(t_gh*2.5f);p_Bob(m_x,m_y);
		if(m_Set[17]<0 || m_Set[17]>2){
			m_Set[17]=0;
		}
		// Difficulty icon uses frame 10 + difficulty*3, except theme 12, which shows frame 10.
		if(m_Set[15]!=12){
			m_a=p_Button(1,(float)(m_x),(float)(m_y),10+m_Set[17]*3);
		}
		if(m_Set[15]==12){
			m_a=p_Button(1,(float)(m_x),(float)(m_y),10);
		}
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[17]=(m_Set[17]+1)%3;
		}
		p_SetSize(2.0f,-3717.0f);
		t_txt="Easy";
		if(m_Set[17]==1){
			t_txt="Hard";
		}
		if(m_Set[17]==2){
			t_txt="Extreme";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*1.5f);m_y=(int)(t_gh*2.5f);p_Bob(m_x,m_y);
		if(m_Set[18]<0 || m_Set[18]>4){
			m_Set[18]=0;
		}
		if(m_Set[15]!=12){
			m_a=p_Button(1,(float)(m_x),(float)(m_y),10+m_Set[18]);
		}
		if(m_Set[15]==12){
			m_a=p_Button(1,(float)(m_x),(float)(m_y),10);
		}
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			// Path option 0 to 4; p_LoadGame mixes it into the seed, and 4 seeds from the clock.
			m_Set[18]=(m_Set[18]+1)%5;
		}
		p_SetSize(2.0f,-3717.0f);
		t_txt="Path A";
		if(m_Set[18]==1){
			t_txt="Path B";
		}
		if(m_Set[18]==2){
			t_txt="Path C";
		}
		if(m_Set[18]==3){
			t_txt="Path D";
		}
		if(m_Set[18]==4){
			t_txt="Random";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(t_gw*2.5f);m_y=(int)(t_gh*2.5f);p_Bob(m_x,m_y);
		
		if(m_Set[20]<0 || m_Set[20]>4){
			m_Set[20]=0;
		}
		// Target option is dim at 0, Forever; 1 to 4 give 10, 25, 50 or 100 spikes.
		if(m_Set[20]==0){
			p_Alpha(0.5f);
		}
		m_a=p_Button(1,(float)(m_x),(float)(m_y),10);
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_Set[20]=(m_Set[20]+1)%5;
		}
		p_SetSize(2.0f,-3717.0f);
		p_Alpha(1.0f);
		t_txt="Forever";
		if(m_Set[20]==1){
			t_txt="10 Spikes";
		}
		if(m_Set[20]==2){
			t_txt="25 Spikes";
		}
		if(m_Set[20]==3){
			t_txt="50 Spikes";
		}
		if(m_Set[20]==4){
			t_txt="100 Spikes";
		}
		p_Text((float)(m_x),(float)(m_y+32)," "+t_txt,1.0f,1.0f);
		p_ResetDraw();
		m_x=(int)(t_gw*2.5f);m_y=(int)(t_gh*3.5f);p_Bob(m_x,m_y);
		p_SetSize(3.0f,-3717.0f);
		if(m_Set[16]<0 || m_Set[16]>3){
			m_Set[16]=0;
		}
		if(m_Set[16]==0){
			p_Alpha(0.5f);
		}
		m_a=p_Button(3,(float)(m_x),(float)(m_y),0);
		if(m_a>0 && m_mdis==0){
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			// Lives option 0 to 3, used directly as starting lives.
			m_Set[16]=(m_Set[16]+1)%4;
		}
		p_Alpha(1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y)," "+String.valueOf(m_Set[16]),1.0f,1.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y+32)," Lives",1.0f,1.0f);
		
		m_x=(int)(t_gw*1.0f);m_y=(int)(t_gh*3.5f);p_Bob(m_x,m_y);
		
		
		if(m_Set[15]<2 || m_Set[15]>20){
			m_Set[15]=2;
		}
		p_SetSize(2.0f,-3717.0f);
		// Theme button shows the theme's frame; 20 means random and is drawn invisible under a
		// "?".
		if(m_Set[15]<20){
			m_a=p_Button(10,(float)(m_x),(float)(m_y),m_Set[15]-1);
		}
		if(m_Set[15]==20){
			p_Alpha(0.0f);
			m_a=p_Button(10,(float)(m_x),(float)(m_y),m_Set[15]-1);
			p_Alpha(1.0f);
			p_SetSize(4.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y+8)," ?",1.0f,1.0f);
			p_SetSize(2.0f,-3717.0f);
			p_Text((float)(m_x),(float)(m_y-24)," Random",1.0f,1.0f);
		}
		// A tap moves to the next unlocked theme, wrapping at 20, and loads its images so the
		// option circles show the new art.
		if(m_mdis==0 && m_a>0){
			m_Set[15]=m_Set[15]+1;
			do{
				m_l=p_GetFlag(m_Set[2],m_Set[15]);
				if(m_l==0){
					m_Set[15]=m_Set[15]+1;
				}
				if(m_Set[15]<2 || m_Set[15]>20){
					m_Set[15]=2;
				}
			}while(!(m_l==1));
			m_mdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			m_WorldImg=m_Set[15]-1;
			if(m_Set[15]==20){
				m_WorldImg=p_GetTheme();
			}
			if(m_WorldImg>8){
				m_WorldImg+=1;
			}
			if(m_LastImg!=m_WorldImg){
				p_LoadImg(1,"world"+p_rstr(m_WorldImg,3,"0"),32,32,50,1);
				p_LoadImg(2,"world"+p_rstr(m_WorldImg,3,"0"),320,16,10,1);
			}
			m_LastImg=m_WorldImg;
		}
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y+32)," Theme",1.0f,1.0f);
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g=(m_GameType-1)*10;
		m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s=(int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
		m_l=(int)((float)Math.floor((float)(m_s/m_t)));
		if(m_l<1){
			m_l=1;
		}
		if(m_l>10){
			m_l=10;
		}
		String t_ftxto="Top "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Highscore";
		}
		m_m=0;
		
		// The do-while runs at least once; the inner test adds exactly m_l rows since m_l is at
		// least 1.
		do{if(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}}while(!(m_m>m_l-1));
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)+20.0f,60.0f,t_ftxto,0.0f,0.0f);
		}
		p_SetCol(100.0f,180.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		m_a=p_Button2(97,bb_.g_jscrw-m_BarWide/2.0f-(float)(m_MenuIn*6),bb_.g_jscrh*0.5f+16.0f,6);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(bb_.g_jscrw-m_BarWide/2.0f-(float)(m_MenuIn*6),bb_.g_jscrh*0.5f+16.0f," RESET",1.0f,1.0f);
		// RESET clears both the top and recent tables of the current game type.
		if(m_a>0 && m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_m=0;
			do{
				m_High[m_g+m_m]=0;
				m_High[m_g+m_m+bb_.g_MaxGames*10]=0;
				m_m=m_m+1;
			}while(!(m_m>9));
			p_PlaySFX(98,1.0f,1.0f,0.0f);
		}
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g+=bb_.g_MaxGames*10;
		t_ftxto="Last "+String.valueOf(m_l);
		if(m_l==1){
			t_ftxto="Last";
		}
		m_m=0;
		do{if(m_m<=m_l-1){
			t_ftxto=t_ftxto+"\\n"+p_rstr(m_High[m_g+m_m],11," ");
			m_m=m_m+1;
		}}while(!(m_m>m_l-1));
		
		if(m_CreditsOn==0 && m_BadgesOn==0 && m_ShopOn==0){
			p_Text(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn*4)+20.0f,48.0f+bb_.g_jscrh/2.0f,t_ftxto,0.0f,0.0f);
		}
		p_ResetDraw();
		p_SetSize(3.0f,2.5f);
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		// Starting from here sets m_InsideCYO, so mode 2 returns to this screen after the round.
		if((p_Button(97,bb_.g_jscrw-70.0f,bb_.g_jscrh-48.0f-(float)(m_MenuIn*4),3)!=0 || p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0) && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_ShopOn==0 && m_BadgesOn==0 && p_GetFlag(m_Set[2],m_GameType)==1){
			m_GameMode=11;
			m_mdis=1;
			m_kdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
			m_InsideCYO=1;
		}
		
		
		if(m_MenuIn<0 ){
			m_MenuIn=(int)(m_MenuIn+0.25f);
		}
	
		return 0;
	}
	/**
	 * Splash screen with a logo over a sun and band. t_fn 1 is the loading view and adds two
	 * spinning rings of dots; t_fn 0 is mode 5 and waits for a tap in the central half of the
	 * screen, then restarts the loader and returns to the menu.
	 */
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40,40,80,1.0f);
		m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)bb_.g_jscrh;
		}
		// Ring angle advances 16 degrees per call; eleven dots 16 degrees apart with alpha n/10
		// form a fading tail, the second ring half a turn ahead of the first.
		m_wr=m_wr+16;
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(250,250,250,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((float)((m_wr+180+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((float)((m_wr+180+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,8,8);
				m_n=m_n+1;
			}
			
		}
		p_SetCol(255,255,0,0.8f);
		p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_u)*0.3f,(float)(m_u)*0.3f);
		p_SetCol(250,160,60,0.7f);
		p_Rect(0,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0);
		if(t_fn==1){
			m_n=0;
			while(m_n<=10){
				p_SetCol(50,50,50,(float)(m_n)/10.0f);
				p_Oval(bb_.g_jscrw*0.5f+(float)(Math.sin((float)((m_wr+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,bb_.g_jscrh*0.5f-(float)(Math.cos((float)((m_wr+m_n*16))*bb_std_lang.D2R))*(float)(m_u)*0.25f,8,8);
				m_n=m_n+1;
			}
			
		}
		// The tap must fall inside the middle 50% in both directions.
		if(t_fn==0 && m_mdAll2>0 && m_mx>bb_.g_jscrw*0.25f && m_my>bb_.g_jscrh*0.25f && m_mx<bb_.g_jscrw*0.75f && m_my<bb_.g_jscrh*0.75f){
			m_mdis=1;
			m_GameMode=1;
			// p_Reload sets m_J_Loader to 1, so p_OnUpdate reloads every asset before the menu it
			// switched to appears.
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	/**
	 * Stores the angle negated; records take m_J_Rot as it is.
	 */
	public final int p_SetRot(float t_fr){
		m_J_Rot=-t_fr;
		return 0;
	}
	/**
	 * Awards badge t_fn unless it is out of range or already earned both ever and this round.
	 * Sound 19 plays for a new badge and 18 for one owned before but new this round; the first
	 * free notice slot of 0 to 12 shows it, and the flags are set even when no slot is free.
	 */
	public final int p_GiveBadge(int t_fn){
		if(t_fn<bb_.g_MaxBadges && (!m_Badge[t_fn] || !m_BadgeR[t_fn])){
			if(!m_Badge[t_fn]){
				p_PlaySFX(19,1.0f,1.0f,0);
			}
			if(!m_BadgeR[t_fn] && m_Badge[t_fn]){
				p_PlaySFX(18,1.5f,1.0f,0);
			}
			// m_f makes only the first free slot take the notice.
			m_f=0;
			m_b=0;
			while(m_b<=12){
				if(m_BadgeTick[m_b]==0 && m_f==0){
					m_f=1;
					m_BadgeTick[m_b]=1;
					m_BadgeGet[m_b]=t_fn;
					m_BadgeHad[m_b]=0;
					if(m_Badge[t_fn]){
						m_BadgeHad[m_b]=1;
					}
				}
				m_b=m_b+1;
			}
			// Setting m_BadgeR stops repeat awards this round; m_Badge is what p_Save stores.
			m_Badge[t_fn]=true;
			m_BadgeR[t_fn]=true;
		}
		return 0;
	}
	/**
	 * Called whenever points are scored: awards combo badges 7 to 14 at values of 10, 20, 50, 75,
	 * 100, 200, 500 and 1000, then starts a popup flying from (t_fx, t_fy) toward a spot at 85% of
	 * the width.
	 */
	public final int p_Gets(float t_fx,float t_fy,int t_fi,int t_fs,int t_ft){
		if(t_fs>=10 && !m_BadgeR[7]){
			p_GiveBadge(7);
		}
		if(t_fs>=20 && !m_BadgeR[8]){
			p_GiveBadge(8);
		}
		if(t_fs>=50 && !m_BadgeR[9]){
			p_GiveBadge(9);
		}
		if(t_fs>=75 && !m_BadgeR[10]){
			p_GiveBadge(10);
		}
		if(t_fs>=100 && !m_BadgeR[11]){
			p_GiveBadge(11);
		}
		if(t_fs>=200 && !m_BadgeR[12]){
			p_GiveBadge(12);
		}
		if(t_fs>=500 && !m_BadgeR[13]){
			p_GiveBadge(13);
		}
		if(t_fs>=1000 && !m_BadgeR[14]){
			p_GiveBadge(14);
		}
		int t_ff=-1;
		// Keeps overwriting t_ff, so the highest-numbered free particle is taken; with none free
		// no popup appears.
		for(int t_fe=0;t_fe<=99;t_fe=t_fe+1){
			if(m_Part[t_fe*10]<1.0f){
				t_ff=t_fe;
			}
		}
		if(t_ff>-1){
			m_Part[t_ff*10]=240.0f;
			m_Part[t_ff*10+1]=t_fx;
			m_Part[t_ff*10+2]=t_fy;
			m_Part[t_ff*10+3]=bb_.g_jscrw*0.85f;
			// Target rows cycle through five heights: m_Goto % 5 of 0 gives 0.125 of the height
			// and 4 gives 0.725.
			m_Part[t_ff*10+4]=bb_.g_jscrh*0.5f+((float)((m_Goto%5))-2.5f)*0.15f*bb_.g_jscrh;
			m_Goto+=1;
			m_Part[t_ff*10+5]=0.0f;
			m_Part[t_ff*10+6]=(float)(t_fs);
			m_Part[t_ff*10+7]=(float)(t_fi);
			m_Part[t_ff*10+8]=(float)(t_ft);
		}
		return 0;
	}
	/**
	 * Spawns t_fm debris particles in the highest free slots: life 120, random speed up to 8 each
	 * way, random spin and frame 1 to 3, kind 0.
	 */
	public final int p_Smash(float t_fx,float t_fy,int t_fi,int t_fm){
		for(int t_fn=1;t_fn<=t_fm;t_fn=t_fn+1){
			int t_ff=-1;
			for(int t_fe=0;t_fe<=99;t_fe=t_fe+1){
				if(m_Part[t_fe*10]<1.0f){
					t_ff=t_fe;
				}
			}
			if(t_ff>-1){
				m_Part[t_ff*10]=120.0f;
				// Half the scroll is added because particles are drawn at x minus half the scroll,
				// so debris starts at the given screen x and drifts left at half the scroll speed.
				m_Part[t_ff*10+1]=m_uscrx2/2.0f+t_fx;
				m_Part[t_ff*10+2]=t_fy;
				m_Part[t_ff*10+3]=bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff*10+4]=bb_random.g_Rnd2(-8.0f,8.0f);
				m_Part[t_ff*10+5]=bb_random.g_Rnd3(360.0f);
				m_Part[t_ff*10+6]=(float)Math.floor(bb_random.g_Rnd2(1.0f,4.0f));
				m_Part[t_ff*10+7]=(float)(t_fi);
				m_Part[t_ff*10+8]=0.0f;
			}
		}
		return 0;
	}
	/**
	 * Puts a flame into the first free fire slot; its alpha starts at 1, or 1 minus the darkness
	 * when that is above 0.
	 */
	public final int p_Flame(float t_fx,float t_fy,float t_fd){
		float t_fe=1.0f;
		if(t_fd>0.0f){
			t_fe=1.0f-t_fd;
		}
		int t_ff=0;
		for(int t_fn=0;t_fn<=100;t_fn=t_fn+1){
			// t_ff stops the loop from filling more than one slot.
			if(m_Fire[t_fn*10]==0.0f && t_ff==0){
				t_ff=1;
				m_Fire[t_fn*10]=t_fe;
				m_Fire[t_fn*10+1]=t_fx;
				m_Fire[t_fn*10+2]=t_fy;
			}
		}
		return 0;
	}
	/**
	 * Sets the colour for index 1 to 9, grey otherwise; t_fb 2 then replaces it with a lighter
	 * version of the same colour. Spike and particle colours pass height mod 10 here.
	 */
	public final int p_Ink(int t_fn,int t_fb){
		if(t_fn==1){
			p_SetCol(255,80,80,1);
		}else{
			if(t_fn==2){
				p_SetCol(255,180,80,1);
			}else{
				if(t_fn==3){
					p_SetCol(255,255,80,1);
				}else{
					if(t_fn==4){
						p_SetCol(80,255,80,1);
					}else{
						if(t_fn==5){
							p_SetCol(80,255,255,1);
						}else{
							if(t_fn==6){
								p_SetCol(130,130,255,1);
							}else{
								if(t_fn==7){
									p_SetCol(180,80,255,1);
								}else{
									if(t_fn==8){
										p_SetCol(255,80,180,1);
									}else{
										if(t_fn==9){
											p_SetCol(255,255,255,1);
										}else{
											p_SetCol(180,180,180,1);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(t_fb==2){
			if(t_fn==1){
				p_SetCol(255,140,140,1);
			}else{
				if(t_fn==2){
					p_SetCol(255,210,140,1);
				}else{
					if(t_fn==3){
						p_SetCol(255,255,140,1);
					}else{
						if(t_fn==4){
							p_SetCol(140,255,140,1);
						}else{
							if(t_fn==5){
								p_SetCol(140,255,255,1);
							}else{
								if(t_fn==6){
									p_SetCol(180,180,255,1);
								}else{
									if(t_fn==7){
										p_SetCol(210,140,255,1);
									}else{
										if(t_fn==8){
											p_SetCol(255,140,210,1);
										}else{
											if(t_fn==9){
												p_SetCol(255,255,255,1);
											}else{
												p_SetCol(180,180,180,1);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Draws and resolves the 41 nearest ring columns each tick: pickups from m_Get, spikes from
	 * m_Grid, bullet hits, ball collisions at (m_PlayerX, m_Ball[202]) and spikes being passed,
	 * updating combo, score, lives and badges.
	 */
	public final int p_DoSpikes(){
		p_ResetDraw();
//
//	Draw bullets
//

		if(this.m_BulletX>0.0f && this.m_WorldImg==6){
			if(this.m_Paused==0 && this.m_EndofGame==0){this.m_BulletX+=6.0f;}
			if(this.m_BulletX>bb_.g_jscrw+32.0f){this.m_BulletX=0.0f;}
			p_SetCol(255.0f,125.0f,0.0f,0.8f);
			p_Oval(this.m_BulletX,this.m_BulletY,8.0f,8.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.8f);
			p_Oval(this.m_BulletX+(float)Math.sin(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
			p_SetCol(0.0f,125.0f,255.0f,0.8f);
			p_Oval(this.m_BulletX+(float)Math.sin((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
		}
		if(this.m_BulletX>0.0f && this.m_WorldImg==16){
			if(this.m_Paused==0 && this.m_EndofGame==0){this.m_BulletX+=24.0f;}
			if(this.m_BulletX>bb_.g_jscrw+32.0f){this.m_BulletX=0.0f;}
			p_SetCol(255.0f,125.0f,0.0f,0.8f);
			p_Oval(this.m_BulletX,this.m_BulletY,8.0f,8.0f);
			if(this.m_WorldImg==16){
				p_Oval(this.m_BulletX-12.0f,this.m_BulletY,24.0f,6.0f);
			}
			p_SetCol(255.0f,255.0f,0.0f,0.8f);
			p_Oval(this.m_BulletX+(float)Math.sin(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos(this.m_BulletX*4.0f*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
			p_SetCol(0.0f,125.0f,255.0f,0.8f);
			p_Oval(this.m_BulletX+(float)Math.sin((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,this.m_BulletY-(float)Math.cos((this.m_BulletX*4.0f+180.0f)*bb_std_lang.D2R)*16.0f,5.0f,5.0f);
		}

		p_ResetDraw();

		//Draw spikes
		for(this.m_n=0;this.m_n<=40;++this.m_n){
			// Column n shows ring slot (m_Passed - 2 + n) mod 64, two columns behind the ball.
			// Java's % keeps the sign, so early in a round the value is negative and the m_ID > -1
			// tests skip it: m_Passed 0 and n 1 give -1, so -10.
			this.m_ID=(this.m_Passed-2+this.m_n)%64*10;

//	Pickups
			if(this.m_ID>-1 && this.m_Get[this.m_ID]>0){
				if(this.m_WorldImg==2){
					// World 2 pickups sit half a gap left of their spike, between two spikes; each
					// level of m_Get is 24 pixels higher.
					this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx-((float)this.m_Gap*0.5f));
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Get[this.m_ID]*24));
					p_Alpha(1.0f);
					// A collected pickup stays drawn faintly.
					if(this.m_Get[this.m_ID+1]==1){p_Alpha(0.3f);}
					p_SetRot(0.0f);
					p_SetSize(1.5f,-3717.0f);
					p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
					p_DrawImg(1,this.m_x-24,this.m_y-24,40.0f);
					p_DrawImg(1,this.m_x+24,this.m_y-24,41.0f);
					p_DrawImg(1,this.m_x-24,this.m_y+24,42.0f);
					p_DrawImg(1,this.m_x+24,this.m_y+24,43.0f);
					p_Alpha(0.6f);
					if(this.m_Get[this.m_ID+1]==1){p_Alpha(0.15f);}
					// The reflection below the floor uses the same four frames rotated 180 degrees
					// and squashed to 0.4 height.
					p_SetRot(180.0f);
					p_SetSize(1.5f,0.4f);
					p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
					p_DrawImg(1,this.m_x-24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)-6.0f,43.0f);
					p_DrawImg(1,this.m_x+24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)-6.0f,42.0f);
					p_DrawImg(1,this.m_x-24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)+6.0f,41.0f);
					p_DrawImg(1,this.m_x+24,((float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f)+6.0f,40.0f);

					// m_Ball[202] holds the ball's y position
					if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<42 && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<16.0f && this.m_Get[this.m_ID+1]==0){
						this.m_Get[this.m_ID+1]=1;
						// Collected within 42 pixels sideways and 16 vertically; in the second
						// half of the bounce it adds to combo and score, in the first half it
						// halves the combo.
						if(this.m_bounce>90.0f){
							this.m_Combo+=1;
							this.m_Score+=this.m_Combo*5;
							if(this.m_ComboTick<120.0f){this.m_ComboTick=120.0f;}
							p_PlaySFX(12,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
							p_Gets((float)this.m_x,(float)this.m_y,35,this.m_Combo*5,1);
							p_Smash((float)this.m_x,(float)this.m_y,9,8);
							p_Smash((float)this.m_x,(float)this.m_y,1,8);
							p_Smash((float)this.m_x,(float)this.m_y,9,8);
							p_Smash((float)this.m_x,(float)this.m_y,1,8);
						}
						if(this.m_bounce<=90.0f){
							p_PlaySFX(10,1.0f,1.0f,0.0f);
							this.m_Combo/=2;
							this.m_SCombo=1;
						}
					}
				}


				// Spinning collectibles; in world 8 loop-type spikes make their pickup bob with
				// them.
				if(this.m_WorldImg==3 || this.m_WorldImg==7 || this.m_WorldImg==8 || this.m_WorldImg==14 || this.m_WorldImg==20){
					this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx);
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Get[this.m_ID]*24));
					if((this.m_Grid[this.m_ID+1]==1 || this.m_Grid[this.m_ID+1]==2 || this.m_Grid[this.m_ID+1]==3) && this.m_WorldImg==8){
						this.m_y=(int)(this.m_y+(float)Math.sin(this.m_Grid[this.m_ID+2]*this.m_Grid[this.m_ID+1]*bb_std_lang.D2R)*40.0f);
					}
					p_Alpha(0.75f);
					// Spin advances 3 to 5 degrees per tick, twice that in world 7.
					this.m_Get[this.m_ID+5]=(int)((this.m_Get[this.m_ID+5]+bb_random.g_Rnd2(3.0f,5.0f))%360.0f);
					if(this.m_WorldImg==7){this.m_Get[this.m_ID+5]=(int)((this.m_Get[this.m_ID+5]+bb_random.g_Rnd2(3.0f,5.0f))%360.0f);}
					p_SetRot((float)(this.m_Get[this.m_ID+5]));
					p_SetSize(1.5f,-3717.0f);
					if(this.m_WorldImg!=8 && this.m_WorldImg!=9 && this.m_WorldImg!=14){p_DrawImg(1,this.m_x,this.m_y,40.0f);}
					if(this.m_WorldImg==14){p_Flame(this.m_x,this.m_y,0.0f);}
					if(this.m_WorldImg==8){
						p_SetSize(0.5f,-3717.0f);
						p_Alpha(1.0f);
						if(this.m_Bullets==5){p_Alpha(0.4f);}
						p_SetRot(0.0f);
						p_DrawImg(1,this.m_x,this.m_y,0.0f);
					}
					p_ResetDraw();
					this.m_v=0;
					this.m_w=48;
					if(this.m_WorldImg==7 || this.m_WorldImg==8){this.m_w=32;}
					// Pickup radius is 48 pixels, 32 in worlds 7 and 8.
					if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<this.m_w && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<(float)this.m_w){
						this.m_v=1;
					}
					if(this.m_v==1 && this.m_WorldImg!=8){
						if(this.m_WorldImg==3 || this.m_WorldImg==20){
							p_PlaySFX(12,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
						}
						if(this.m_WorldImg==7){
							p_PlaySFX(20,bb_random.g_Rnd2(0.7f,1.4f),1.0f,0.0f);
						}
						this.m_Combo+=1;
						this.m_Score+=this.m_Combo*2;
						this.m_Get[this.m_ID]=0;
						p_Gets((float)this.m_x,(float)this.m_y,31,this.m_Combo*2,1);
						if(this.m_WorldImg==14){
							this.m_Darkness=-0.5f;
							p_PlaySFX(12,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
						}
					}
					// World 8 pickups are ammo, taken only while fewer than 5 are held.
					if(this.m_v==1 && this.m_WorldImg==8 && this.m_Bullets<5){
						this.m_Bullets+=1;
						this.m_Get[this.m_ID]=0;
						p_PlaySFX(21,1.0f,1.0f,0.0f);
					}
				}
				// World 5 gates: kind 1 draws a bar from the top down to the spike, kind 2 from
				// the spike down, and passing on the open side scores.
				if(this.m_WorldImg==5){
					p_SetCol(100.0f,255.0f,100.0f,0.5f);
					this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx);
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Grid[this.m_ID]*24));
					// The gate flips to suit the spike: below height 4 it becomes kind 1, above 6
					// kind 2.
					if(this.m_Grid[this.m_ID]<4 && this.m_Get[this.m_ID]==2){this.m_Get[this.m_ID]=1;}
					if(this.m_Grid[this.m_ID]>6 && this.m_Get[this.m_ID]==1){this.m_Get[this.m_ID]=2;}
					if(this.m_Get[this.m_ID]==1){p_Rect((float)(this.m_x-8),0.0f,16.0f,(float)(this.m_y-16));}
					if(this.m_Get[this.m_ID]==2){
						if(this.m_y>bb_.g_jscrh){this.m_y=-1;}
						p_Rect((float)(this.m_x-8),(float)(this.m_y+16),16.0f,bb_.g_jscrh-this.m_y);
					}
					p_ResetDraw();
				}
			}
//	Draw spikes
			if(this.m_ID>-1 && (this.m_Grid[this.m_ID]>0 || this.m_Grid[this.m_ID]==-10)){
				this.m_x=(int)((float)(this.m_n*this.m_Gap)-this.m_uscrx);
				this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_Grid[this.m_ID]*24));
				if(this.m_WorldImg==13){this.m_y=(int)((float)bb_.g_jscrh-this.m_Bottom-(float)(this.m_Grid[this.m_ID]*32));}
				// The goal marker is placed below the screen so the ball cannot touch it; only the
				// passing test sees it.
				if(this.m_Grid[this.m_ID]==-10){this.m_y=(int)((float)bb_.g_jscrh+250.0f);}
				// World 10 spikes share one base 120 above the floor and bob 100 pixels by their
				// phase, which moves 2 degrees per tick.
				if(this.m_WorldImg==10){
					this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-120.0f);
					this.m_y=(int)(this.m_y+(float)Math.sin(this.m_Grid[this.m_ID+2]*2*bb_std_lang.D2R)*100.0f);
					if(this.m_Paused==0 && this.m_EndofGame==0){this.m_Grid[this.m_ID+2]=(this.m_Grid[this.m_ID+2]+2)%360;}
				}
				// A spike touching the worn hat knocks it off and ends its power; the vertical
				// tolerance shrinks to 6 for hat 2 and 4 for hat 4.
				if(this.m_BoughtHat>0 && this.m_SafeHat==1){
					this.m_h=16;
					if(this.m_BoughtHat==2){this.m_h=6;}
					if(this.m_BoughtHat==4){this.m_h=4;}
					if(bb_math.g_Abs2(this.m_x-((float)this.m_HatX-this.m_uscrx2))<32.0f && bb_math.g_Abs(this.m_y-this.m_HatY+(16-this.m_h))<this.m_h){
						this.m_SafeHat=2;
						p_PlaySFX(17,1.0f,1.0f,0.0f);
					}
				}
//	Loops
				if(this.m_Grid[this.m_ID+1]==1 || this.m_Grid[this.m_ID+1]==2 || this.m_Grid[this.m_ID+1]==3){
					// Motion types 1 to 3 bob spikes 40 pixels up and down, faster for higher
					// types.
					this.m_y=(int)(this.m_y+(float)Math.sin(this.m_Grid[this.m_ID+2]*this.m_Grid[this.m_ID+1]*bb_std_lang.D2R)*40.0f);
					if(this.m_Paused==0 && this.m_EndofGame==0){this.m_Grid[this.m_ID+2]=(this.m_Grid[this.m_ID+2]+2)%360;}
				}
				// World 16 keeps spikes between 1 and 9 rows high and draws a coloured beam down
				// the full screen height; the mod is corrected for negative values.
				if(this.m_WorldImg==16 && this.m_Grid[this.m_ID]>-5){
					if(this.m_y<bb_.g_jscrh-(this.m_Bottom+8.0f)-216.0f){this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-216.0f);}
					if(this.m_y>bb_.g_jscrh-(this.m_Bottom+8.0f)-24.0f){this.m_y=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-24.0f);}
					int t_fc=this.m_Grid[this.m_ID]%10;
					if(t_fc<0){t_fc+=10;}
					p_Ink(t_fc,1);
					p_Alpha(0.2f);
					p_Rect((float)(this.m_x-16),-2.0f,32.0f,(float)bb_.g_jscrh+2.0f);
					p_Rect((float)(this.m_x-12),-2.0f,24.0f,(float)bb_.g_jscrh+2.0f);
					p_Rect((float)(this.m_x-9),-2.0f,16.0f,(float)bb_.g_jscrh+2.0f);
					p_Rect((float)(this.m_x-6),-2.0f,12.0f,(float)bb_.g_jscrh+2.0f);

					p_SetCol(255.0f,255.0f,255.0f,1.0f);
				}

//	Draw spikes
				p_Alpha(1.0f);
				p_SetSize(1.0f,-3717.0f);
//	Rotate!
				if(this.m_WorldImg==15){
					// World 15 spikes spin by 6 to 10 degrees per tick.
					if(this.m_Paused==0 && this.m_EndofGame==0){this.m_Grid[this.m_ID+9]=(int)((this.m_Grid[this.m_ID+9]+bb_random.g_Rnd2(6.0f,10.0f))%360.0f);}
					p_SetCol(255.0f,255.0f,255.0f,1.0f);
					p_SetRot((float)(-this.m_Grid[this.m_ID+9]));
				}
				if(this.m_WorldImg==17 && this.m_Grid[this.m_ID]>-5){p_DrawImg(1,this.m_x-320,this.m_y,40.0f);}
				if(this.m_WorldImg!=10 && this.m_WorldImg!=12 && this.m_Grid[this.m_ID]>-5){
					this.m_c=1;
					// World 17 hides spikes whose serial number is beyond the target.
					if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){this.m_c=0;}
					if(this.m_WorldImg==19){p_SetSize(2.0f,-3717.0f);}
					if(this.m_c==1){p_DrawImg(1,this.m_x,this.m_y,(float)((this.m_Grid[this.m_ID]%10)+9));}
				}
				if(this.m_WorldImg==10 && this.m_Grid[this.m_ID]>-5){
					p_SetSize(2.0f,-3717.0f);
					// World 10 animates through seven frames from the bob phase.
					p_DrawImg(1,this.m_x,this.m_y,10.0f+(float)Math.floor((float)(this.m_Grid[this.m_ID+2]/4))%7.0f);
				}
				if(this.m_WorldImg==12 && this.m_Grid[this.m_ID]>-5){
					p_SetSize(2.0f,-3717.0f);
					p_DrawImg(1,this.m_x,this.m_y,12.0f);
				}
				if(this.m_Grid[this.m_ID]==-10){
					p_SetSize(4.0f,-3717.0f);
					p_SetRot(0.0f);
					p_Text((float)this.m_x,(float)bb_.g_jscrh*0.5f,"GOAL!",1.0f,1.0f);
					p_SetSize(1.0f,-3717.0f);
				}
				if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){
					p_SetSize(4.0f,-3717.0f);
					p_SetRot(0.0f);
					p_Text((float)this.m_x,(float)bb_.g_jscrh*0.5f,"GOAL!",1.0f,1.0f);
					p_SetSize(1.0f,-3717.0f);
				}
//	Bullet collision
				if((this.m_WorldImg==6 || this.m_WorldImg==16) && this.m_BulletX>0.0f && bb_math.g_Abs2(this.m_BulletX-(float)this.m_x)<32.0f && bb_math.g_Abs2(this.m_BulletY-(float)this.m_y)<32.0f){
					p_Smash((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,8);
					this.m_Grid[this.m_ID]=0;
					this.m_SCombo+=1;
					if(this.m_WorldImg==6){this.m_Combo+=10;}
					if(this.m_WorldImg==16){
						this.m_SCombo=1;
						this.m_Combo+=1;
						this.m_BulletX=0.0f;
					}
					this.m_ComboTick=240.0f;

					// With hat 3 still on, the award is given a second time.
					if(this.m_BoughtHat==3 && this.m_SafeHat==1 && this.m_SCombo>1){
						this.m_Score+=this.m_Combo*this.m_SCombo;
						p_Gets((float)this.m_x,(float)this.m_y,9,this.m_SCombo*this.m_Combo,2);
					}
					this.m_Score+=this.m_Combo*this.m_SCombo;
					p_Gets((float)this.m_x,(float)this.m_y,9,this.m_SCombo*this.m_Combo,2);
					p_PlaySFX(8,1.0f,1.0f,0.0f);
				}
				this.m_v=0;
				// Hit box half sizes default to 31 and vary by world; world 16 uses 800 tall so
				// beams hit at any height.
				this.m_CheckW=31.0f;
				this.m_CheckH=31.0f;
				if(this.m_WorldImg==4){this.m_CheckW=29.0f;this.m_CheckH=31.0f;}
				if(this.m_WorldImg==12){this.m_CheckW=40.0f;this.m_CheckH=40.0f;}
				if(this.m_WorldImg==15){this.m_CheckW=29.0f;this.m_CheckH=29.0f;}
				if(this.m_WorldImg==16 && this.m_Grid[this.m_ID]>-5){this.m_CheckH=800.0f;}
				if(this.m_WorldImg==18){this.m_CheckW=22.0f;}
				if(this.m_WorldImg==19){this.m_CheckW=58.0f;this.m_CheckH=58.0f;}
				if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<this.m_CheckW && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<this.m_CheckH){
					this.m_v=1;
				}

				if(this.m_WorldImg==2 && this.m_Grid[this.m_ID]>-5){
					p_Alpha(0.75f);
					p_SetSize(1.0f,0.6f);
					p_DrawImg(1,this.m_x,(float)bb_.g_jscrh-this.m_Bottom+((float)bb_.g_jscrh-this.m_Bottom-(float)this.m_y)*0.15f-10.0f,(float)((this.m_Grid[this.m_ID]%10)+9));
				}
				// World 3 stacks blocks below each spike, and each block is tested against the
				// ball too.
				if(this.m_WorldImg==3){
					this.m_f=1;
					while(this.m_f<=this.m_Grid[this.m_ID]-1){
						this.m_r=(int)((float)bb_.g_jscrh-(this.m_Bottom+8.0f)-(float)(this.m_f*24));
						p_DrawImg(1,this.m_x,this.m_r,18.0f);
						if(bb_math.g_Abs(this.m_x-this.m_PlayerX)<31 && bb_math.g_Abs2((float)this.m_r-this.m_Ball[202])<31.0f){
							this.m_v=1;
						}
						this.m_f+=1;
					}
				}
				// World 12 adds two segments 64 pixels apart to the left, each with its own hit
				// test.
				if(this.m_WorldImg==12){
					p_SetSize(2.0f,-3717.0f);
					this.m_f=-2;
					while(this.m_f<=-1){
						p_DrawImg(1,this.m_x+(this.m_f*64),this.m_y,(float)(this.m_f+12));
						if(bb_math.g_Abs(this.m_x+(this.m_f*64)-this.m_PlayerX)<56 && bb_math.g_Abs2((float)this.m_y-this.m_Ball[202])<54.0f){
							this.m_v=1;
						}
						this.m_f+=1;
					}
				}
				if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){this.m_v=0;}
				// A hit clears the pattern history.
				if(this.m_v==1 && this.m_Grid[this.m_ID]>-5){
					this.m_h=0;
					while(this.m_h<=9){
						this.m_BGet[this.m_h]=0;
						this.m_h+=1;
					}
					// Hitting a spike before any has been passed gives badge 25 and counts in
					// m_Set[6]; more than 24 such hits overall gives badge 26.
					if(this.m_Passed2==0 && this.m_EndofGame==0 && this.m_Paused==0 && this.m_WorldImg!=9 && this.m_WorldImg!=17 && this.m_WorldImg!=16){
						p_GiveBadge(25);
						this.m_Set[6] += 1;
						if(this.m_Set[6]>24){p_GiveBadge(26);}
					}
					if(this.m_WorldImg==16 && this.m_EndofGame==0 && this.m_Grid[this.m_ID]>-5){
						this.m_Combo=0;
						p_PlaySFX(2,1.0f,1.0f,0.0f);
						p_Smash(this.m_Ball[201]-this.m_uscrx2,this.m_Ball[202],this.m_Grid[this.m_ID]%10,8);
					}

					// Losing needs lives below 1; world 8 ends only when ammo is also gone, and
					// world 17 does not end from hits.
					if(this.m_Lives<1 && this.m_EndofGame==0 && this.m_WorldImg!=8 && this.m_WorldImg!=17){
						this.m_EndofGame=1;
						p_PlaySFX(5,1.0f,1.0f,0.0f);
					}
					if(this.m_Lives<1 && this.m_EndofGame==0 && this.m_WorldImg==8 && this.m_Bullets==0){
						this.m_EndofGame=1;
						p_PlaySFX(5,1.0f,1.0f,0.0f);
					}
					// Survived hit: one life is lost except in world 17, and the hat is knocked
					// off. Example: with 1 life the hit is survived and lives drop to 0, and the
					// next hit ends the round.
					if(this.m_Lives>0 || (this.m_WorldImg==8 && this.m_Bullets>0) || this.m_WorldImg==9 || this.m_WorldImg==17){
						if(this.m_WorldImg==8){
							// In world 8 with hat 5 on and ammo left, lives are set to 2 before
							// the decrement below leaves 1, so the hit costs ammo rather than a
							// life.
							if(this.m_BoughtHat==5 && this.m_SafeHat==1 && this.m_Bullets>0){this.m_Lives=2;}
							this.m_Bullets=0;
							p_PlaySFX(22,1.0f,1.0f,0.0f);
							this.m_Combo=0;
							this.m_SCombo=1;
						}
						p_Smash((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,8);
						if(this.m_WorldImg!=17){this.m_Lives-=1;}
						if(this.m_SafeHat==1 && this.m_BoughtHat>0){p_PlaySFX(17,1.0f,1.0f,0.0f);}
						this.m_SafeHat=2;
						// Setting -1 fails the >0 test above, so a spike that was hit is neither
						// drawn nor checked again; its colour is kept for the score popup.
						int t_col=this.m_Grid[this.m_ID]%10;
						// existing behaviour is noted above; the saved colour feeds the popups
						// below.
						this.m_Grid[this.m_ID]=-1;
						p_PlaySFX(8,1.0f,1.0f,0.0f);
						if(this.m_Combo>0){p_PlaySFX(10,1.0f,1.0f,0.0f);}
						if(this.m_ComboTick<120.0f){this.m_ComboTick=120.0f;}
						// Worlds 3 and 12 stop the ball dead and build speed again slowly.
						if(this.m_WorldImg==3 || this.m_WorldImg==12){
							this.m_spd=0.0f;
							this.m_spdup=0.025f;
							this.m_Combo=0;
						}
						// In world 9 and in world 17 up to the target, striking spikes is the aim:
						// it counts as a pass and scores.
						if(this.m_WorldImg==9 || (this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]<this.m_TargetSpikes+1)){
							this.m_Passed2+=1;
							this.m_ComboTick=200.0f;
							if(this.m_WorldImg==9){this.m_Lives=1;}
							this.m_Combo+=1;
							this.m_SCombo+=1;
							this.m_s=1;
							this.m_HitCount+=1;
							// In world 17 with an open target, reaching it raises the target by 10
							// and shows the STRIKE letters for 360 counts, which fall by 2 per
							// tick.
							if(this.m_WorldImg==17 && (this.m_GameType==17 || (this.m_GameType==20 && this.m_Set[20]==0)) && this.m_HitCount==this.m_TargetSpikes){
								this.m_TargetSpikes+=10;
								this.m_SayStrike=360;
								p_PlaySFX(2,1.0f,1.0f,0.0f);
							}

							if(this.m_Combo>0){this.m_s=2;}
							if(this.m_SCombo>2){this.m_s=3;}
							p_Gets((float)this.m_x,(float)this.m_y,t_col,this.m_SCombo*this.m_Combo,this.m_s);
							this.m_Score+=this.m_Combo*this.m_SCombo;
							p_PlaySFX(4,1.0f,1.0f,0.0f);
							if(this.m_BoughtHat==3 && this.m_SafeHat==1 && this.m_SCombo>1){
								this.m_Score+=this.m_Combo*this.m_SCombo;
								p_Gets((float)this.m_x,(float)this.m_y,t_col,this.m_SCombo*this.m_Combo,this.m_s);
							}
						}
					}
					// A hit halves the combo and resets the super combo, except in world 17.
					if(this.m_WorldImg!=17){
						this.m_Combo/=2;
						this.m_SCombo=1;
					}
				}
//	Passing a spike
				if(bb_math.g_Abs(this.m_x+64-this.m_PlayerX)<31 && this.m_Flag[2]==0){
					// Passing the goal marker, or a world 17 spike beyond the target, ends the
					// round as a win.
					if(this.m_Grid[this.m_ID]==-10){this.m_EndofGame=2;}
					if(this.m_WorldImg==17 && this.m_Grid[this.m_ID+8]>this.m_TargetSpikes){this.m_EndofGame=2;}
					// A world 5 gate passed on its open side adds 3 to the combo and is removed.
					if(this.m_WorldImg==5 && ((this.m_Get[this.m_ID]==1 && this.m_Ball[192]<(float)this.m_y) || (this.m_Get[this.m_ID]==2 && this.m_Ball[192]>(float)this.m_y))){
						this.m_Combo+=3;
						p_PlaySFX(7,1.0f,1.0f,0.0f);
						this.m_Get[this.m_ID]=0;
					}
					// Shifts the pattern history; a smaller previous y than the spike means the
					// ball went over, adding 10.
					this.m_h=0;
					while(this.m_h<=8){
						this.m_BGet[this.m_h]=this.m_BGet[this.m_h+1];
						this.m_h+=1;
					}
					this.m_BGet[9]=this.m_Grid[this.m_ID]%10;
					if(this.m_Ball[192]<(float)this.m_y){this.m_BGet[9]+=10;}
					if(this.m_WorldImg!=4 && this.m_WorldImg!=9 && this.m_WorldImg!=17){
						// Pattern badges need the button held through the pattern; they read the
						// colour and side of the last two or four spikes.
						if(this.m_SCombo>1){
							if(this.m_BGet[8]==14 && this.m_BGet[9]==14){p_GiveBadge(27);}
							if(this.m_BGet[8]==15 && this.m_BGet[9]==5){p_GiveBadge(28);}
							if(this.m_BGet[8]==17 && this.m_BGet[9]==7){p_GiveBadge(29);}
							if(this.m_BGet[6]==11 && this.m_BGet[7]==12 && this.m_BGet[8]==13 && this.m_BGet[9]==14 && this.m_SCombo>3){p_GiveBadge(30);}
						}
					}

					// Green spikes are height 4; going under one earns badges 19 and, after five
					// in a round, 20. Heights 6 and 7 work the same way for going over.
					if((this.m_Ball[192]>(float)this.m_y) && this.m_Grid[this.m_ID]==4 && this.m_WorldImg!=10){
						if(this.m_BadgeR[19]==false){p_GiveBadge(19);}
						this.m_bc[20]+=1;
						if(this.m_bc[20]>=5 && this.m_BadgeR[20]==false){p_GiveBadge(20);}
					}
					if((this.m_Ball[192]<(float)this.m_y) && this.m_Grid[this.m_ID]==6){
						if(this.m_BadgeR[21]==false){p_GiveBadge(21);}
						this.m_bc[22]+=1;
						if(this.m_bc[22]>=5 && this.m_BadgeR[22]==false){p_GiveBadge(22);}
					}
					if((this.m_Ball[192]<(float)this.m_y) && this.m_Grid[this.m_ID]==7){
						if(this.m_BadgeR[23]==false){p_GiveBadge(23);}
						this.m_bc[24]+=1;
						if(this.m_bc[24]>=5 && this.m_BadgeR[24]==false){p_GiveBadge(24);}
					}
					// Every pass adds 0.05 speed up to 10; worlds 4 and 17 add it to their
					// movement speed.
					this.m_Speedup+=0.05f;
					if(this.m_Speedup>10.0f){this.m_Speedup=10.0f;}
					this.m_Flag[2]=1;
					this.m_Passed2+=1;
					this.m_Combo+=1;
					// Score for a pass is combo times super combo, except in worlds 8, 9 and 17.
					if(this.m_WorldImg!=8 && this.m_WorldImg!=9 && this.m_WorldImg!=17){this.m_Score+=this.m_Combo*this.m_SCombo;}
					if(this.m_WorldImg==8 && this.m_Bullets==0){
						this.m_Combo=0;
						this.m_SCombo=1;
					}
					// In world 8 ammo is the multiplier, and the super combo stays at 1.
					if(this.m_WorldImg==8 && this.m_Bullets>0){
						this.m_SCombo=1;
						this.m_Score+=this.m_Combo*this.m_Bullets;
					}
					this.m_s=1;
					if(this.m_Combo>1){this.m_s=2;}
					if(this.m_SCombo>1){this.m_s=3;}
					// Pitch rises with the combo: 12 gives 12/40 + 0.7 = 1.0, kept within 0.7 and
					// 2.0.
					float t_pitch=this.m_Combo/40.0f+0.7f;
					if(t_pitch<0.7f){t_pitch=0.7f;}
					if(t_pitch>2.0f){t_pitch=2.0f;}
					if(this.m_WorldImg!=8 && this.m_WorldImg!=9 && this.m_WorldImg!=17 && this.m_WorldImg!=16){
						if(this.m_s<3){p_PlaySFX(2,t_pitch,1.0f,0.0f);}
						if(this.m_s==3){p_PlaySFX(4,t_pitch,1.0f,0.0f);}
					}

					if(this.m_WorldImg==9){
						this.m_Combo=0;
						this.m_SCombo=1;
					}
					if(this.m_WorldImg!=9 && this.m_WorldImg!=17){
						if(this.m_WorldImg==8 && this.m_Bullets>0){p_PlaySFX(2,t_pitch,1.0f,0.0f);}
						if(this.m_WorldImg!=8){p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_SCombo*this.m_Combo,this.m_s);}
						if(this.m_WorldImg==8 && this.m_Bullets>0){p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_Combo*this.m_Bullets,this.m_s);}
						if(this.m_BoughtHat==3 && this.m_SafeHat==1 && this.m_SCombo>1){
							this.m_Score+=this.m_Combo*this.m_SCombo;
							p_Gets((float)this.m_x,(float)this.m_y,this.m_Grid[this.m_ID]%10,this.m_SCombo*this.m_Combo,this.m_s);
						}
					}

					// Each pass while held raises the super combo; in world 6 the third pass in a
					// row and later ones add ammo, with a sound when it reaches 5.
					this.m_SCombo+=1;
					if(this.m_SCombo>2 && this.m_WorldImg==6){
						this.m_Bullets+=1;
						if(this.m_Bullets==5){p_PlaySFX(15,1.0f,1.0f,0.0f);}
					}
					// A pass refills the combo timer to at least 160; with hat 4 in world 4, to at
					// least 200.
					if(this.m_ComboTick<160.0f && this.m_WorldImg!=9 && this.m_WorldImg!=17){this.m_ComboTick=160.0f;}
					if(this.m_BoughtHat==4 && this.m_WorldImg==4 && this.m_SafeHat==1 && this.m_ComboTick<200.0f){this.m_ComboTick=200.0f;}
				}
				// Resets the pass latch as the next spike approaches from the right.
				if(bb_math.g_Abs(this.m_x-32-this.m_PlayerX)<31 && this.m_Flag[2]==1){this.m_Flag[2]=0;}
			}
		}

		p_ResetDraw();
		return 0;
	}
	// Pieces come from the level seed so the sequence repeats; the clock reseeds the generator afterwards.
	public final int p_NextPiece(){
		// Each piece gets its own seed, and LevelSeed mod 10 values are discarded first, so
		// consecutive seeds start from different points.
		bb_random.g_Seed=m_LevelSeed;
		m_LevelSeed+=1;
		m_p=1;
		while(m_p<=(m_LevelSeed%10)){
			m_q=(int)bb_random.g_Rnd2(0.0f,1.0f);
			m_p+=1;
		}
		// Piece number 1 to m_LevelTop splits into height (m-1) mod 9 + 1 and motion type (m-1)/9.
		// Example: 23 gives height 5 and motion type 2.
		m_m=(int)bb_random.g_Rnd2(1.0f,m_LevelTop+0.9f);
		m_p=(m_m-1)%9+1;
		m_q=(int)(float)Math.floor((float)((m_m-1)/9));
		m_np=(int)bb_random.g_Rnd2(3.0f,8.0f);
		m_nq=(int)bb_random.g_Rnd2(0.0f,10.0f);
		m_nr=(int)bb_random.g_Rnd2(0.0f,360.0f);
		// World 8 places the extra pickup one step above or below the spike, kept within 2 to 8.
		if(m_WorldImg==8){
			m_np=m_p-1;
			if(bb_random.g_Rnd2(0.0f,10.0f)<5.0f){
				m_np=m_p+1;
			}
			if(m_p>7){
				m_np=m_p-1;
			}
			if(m_p<4){
				m_np=m_p+1;
			}
		}
		// Leap worlds leave gaps: a countdown of 3 to 6 pieces of height 0 between spikes.
		if(m_WorldImg==3 || m_WorldImg==12 || m_WorldImg==20){
			m_GapLeft-=1;
			if(m_GapLeft>0){
				m_p=0;
			}
			if(m_GapLeft<1){
				m_GapLeft=(int)bb_random.g_Rnd2(3.0f,7.0f);
			}
			// With a target in a custom round, each gap raises the target, so only real spikes
			// count toward it.
			if(m_p==0 && m_GameType==20 && m_Set[20]>0){
				m_TargetSpikes+=1;
			}
		}
		// The top piece number rises by one every m_IncRate + 1 pieces: with 8, m_IncAt reaches 9
		// on every ninth piece.
		m_IncAt+=1;
		if(m_IncAt>m_IncRate){
			m_IncAt=0;
			m_LevelTop+=1;
		}
		if(m_LevelTop>m_MaxTop){
			m_LevelTop=m_MaxTop;
		}
		// Reseeding from the clock keeps later random use, such as debris, from repeating each
		// round.
		bb_random.g_Seed=bb_app.g_Millisecs();
		return 0;
	}
	/**
	 * Writes the next ring slot: m_GridAt rises first, so the first piece goes to slot 1. Outside
	 * world 17 a target turns piece target+1 into the goal and later ones into -11. Example:
	 * target 10 makes piece 11 the goal and lowers the target to 9, so piece 12 is past it.
	 */
	public final int p_Place(int t_fc,int t_fd){
		m_GridAt+=1;
		m_ID=(m_GridAt%64)*10;
		m_Grid[m_ID]=t_fc;
		if(m_WorldImg!=17){
			if(m_GridAt>m_TargetSpikes+1 && m_TargetSpikes>0){
				m_Grid[m_ID]=-11;
			}
			if(m_GridAt==m_TargetSpikes+1 && m_TargetSpikes>0){
				m_Grid[m_ID]=-10;
				m_TargetSpikes-=1;
			}
		}
		m_Grid[m_ID+1]=t_fd;
		m_Grid[m_ID+2]=0;
		// Moving spikes start at the random phase m_nr; world 10 uses height*36 so spikes of
		// different heights bob out of step.
		if(t_fd>0){
			m_Grid[m_ID+2]=m_nr;
		}
		if(m_WorldImg==10){
			m_Grid[m_ID+2]=t_fc*36;
		}
		m_Grid[m_ID+3]=0;
		m_Grid[m_ID+4]=0;
		m_Grid[m_ID+5]=0;
		m_Grid[m_ID+6]=0;
		m_Grid[m_ID+7]=0;
		// The serial number lets world 17 compare spikes with the target.
		m_Grid[m_ID+8]=m_GridAt;
		m_Grid[m_ID+9]=0;
		// Clears the pickup record of the same slot so a pickup from 64 pieces earlier does not
		// reappear.
		m_ID=(m_GridAt%64)*10;
		m_Get[m_ID]=0;
		m_Get[m_ID+1]=0;
		m_Get[m_ID+2]=0;
		m_Get[m_ID+3]=0;
		m_Get[m_ID+4]=0;
		m_Get[m_ID+5]=0;
		m_Get[m_ID+6]=0;
		m_Get[m_ID+7]=0;
		m_Get[m_ID+8]=0;
		m_Get[m_ID+9]=0;
		return 0;
	}
	/**
	 * Sets the pickup for the slot p_Place last wrote, without advancing; at and after the goal
	 * the pickup is cleared.
	 */
	public final int p_Placeb(int t_fb,int t_fc){
		if(m_GridAt>m_TargetSpikes+1 && m_TargetSpikes>0){
			t_fb=0;
			t_fc=0;
		}
		if(m_GridAt==m_TargetSpikes+1 && m_TargetSpikes>0){
			t_fb=0;
			t_fc=0;
		}
		m_ID=(m_GridAt%64)*10;
		m_Get[m_ID]=t_fb;
		m_Get[m_ID+1]=t_fc;
		m_Get[m_ID+2]=0;
		m_Get[m_ID+3]=0;
		m_Get[m_ID+4]=0;
		m_Get[m_ID+5]=0;
		m_Get[m_ID+6]=0;
		m_Get[m_ID+7]=0;
		m_Get[m_ID+8]=0;
		m_Get[m_ID+9]=0;
		return 0;
	}
	/**
	 * Adds a background item with frame t_fn to the first free fire slot, 128 pixels past the
	 * right edge.
	 */
	public final int p_BGPlus(int t_fn){
		int t_ff=0;
		int t_fm=0;
		while(t_fm<=100){
			if(m_Fire[t_fm*10]==0.0f && t_ff==0){
				t_ff=1;
				m_Fire[t_fm*10]=(float)(t_fn);
				// The x includes the scroll times the floor's parallax, which p_Game subtracts
				// when drawing, so the item starts off-screen right and moves with the floor.
				m_Fire[t_fm*10+1]=(bb_.g_jscrw+128.0f)+m_uscrx2*m_FloorSpeed;
				m_Fire[t_fm*10+2]=m_FloorAt-32.0f;
			}
			t_fm+=1;
		}
		return 0;
	}
	/**
	 * Returns 1 when any down touch lies strictly inside the box with top-left corner (t_fx,
	 * t_fy).
	 */
	public final int p_MouseIn(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fn=0;
		int t_fo=0;
		while(t_fn<=9){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx && m_ty[t_fn]>t_fy && m_tx[t_fn]<t_fx+t_fw && m_ty[t_fn]<t_fy+t_fh){
				t_fo=1;
			}
			t_fn+=1;
		}
		return t_fo;
	}
	/**
	 * Ordinal text for 1 to 10, empty otherwise.
	 */
	public final String p_Nth(int t_fn){
		String t_fout;
		t_fout="";
		if(t_fn==1){
			t_fout="1st";
		}else if(t_fn==2){
			t_fout="2nd";
		}else if(t_fn==3){
			t_fout="3rd";
		}else if(t_fn==4){
			t_fout="4th";
		}else if(t_fn==5){
			t_fout="5th";
		}else if(t_fn==6){
			t_fout="6th";
		}else if(t_fn==7){
			t_fout="7th";
		}else if(t_fn==8){
			t_fout="8th";
		}else if(t_fn==9){
			t_fout="9th";
		}else if(t_fn==10){
			t_fout="10th";
		}
		return t_fout;
	}
    /**
     * One tick of play: background rows, control scheme per world, scrolling and piece placement,
     * ammo bars, ball trail, ball, hat, spikes via p_DoSpikes, score and rank, combo bar, lives,
     * particles, badges and world effects.
     */
    public final int p_Game(){
        //<-- BACK
        if(m_WorldImg!=10 && m_WorldImg!=13 && m_WorldImg!=15) p_CLS2D( 0,0,0, 1 );
        if(m_WorldImg==10) p_CLS2D( 0,80,140, 1 );
        if(m_WorldImg==13) p_CLS2D( 0,0,60, 1 );
        if(m_WorldImg==15) {
            p_CLS2D( 100,180,255, 1 );
            p_SetCol( 255,255,0, 1 );
            p_Oval( 86,32, 16,16);
            p_SetCol( 255,120,0, 0.25f );
            p_Oval( 86,32, 16+((float)Math.sin(m_GameTick*7*bb_std_lang.D2R)*2),16-((float)Math.cos(m_GameTick*3*bb_std_lang.D2R)*2));
        }
        //<-- HOLD --> Keys
        m_a=0;
        // Any direction, several action controls, the mouse or a touch counts as holding.
        if(p_PlayKey( 0, 1,0)!=0 || p_PlayKey( 3, 1,0)!=0 || p_PlayKey( 5, 1,0)!=0 || p_PlayKey( 8, 1,0)!=0 || p_PlayKey( 10, 1,0)!=0 || p_PlayKey( 12, 1,0)!=0 || p_PlayKey( 13, 1,0)!=0 || m_mdAll>0){
            m_a=1;
        };
        m_GameTick+=1;
        // Floor sits 100 pixels up, 228 in portrait, then drops by 24 up to four times while less
        // than 24 pixels remain above a 240-pixel play area. Example: g_jscrh 320 goes 100, 76, 52
        // and stops there with 28 to spare.
        m_Bottom = 100;
        if(m_Orientation==0){
            m_Bottom+=128;
        };
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        if(bb_.g_jscrh-(m_Bottom+240)<24){
            m_Bottom-=24;
        };
        p_ResetDraw();
        p_SetSize( 2,-3717);
        // tile rows from above the screen down to below the floor; m_t is the first row
        m_t=(int)(-1-((bb_.g_jscrh-m_Bottom)/32));
        // Rows run from above the top of the screen down to below the floor, 32 pixels apart, row
        // 0 being the floor.
        for (m_n=(int)(-1-((bb_.g_jscrh-m_Bottom)/32));m_n<=m_Bottom/32+1;m_n += 1){
            // Rows fade by 1/24 per row from the floor; rows at or below it get 0.25 more.
            float t_alpha = 1-bb_math.g_Abs(m_n)/24.0f;
            if(m_WorldImg==15){
                t_alpha = 1-bb_math.g_Abs(m_n)/48.0f;
            };
            if(m_WorldImg==3){
                t_alpha -= 0.75f;
            };
            if(m_n>-1){
                t_alpha += 0.25f;
                if(t_alpha>1) t_alpha=1;
            };
            if(t_alpha<0) t_alpha=0;
            p_Alpha( t_alpha );
            // parallax factor for this row
            float t_parallax = 2-(float)(m_n+m_t)/m_t;
            // Rows move at 2 - (n+t)/t of the scroll: with t = -9, the top row gets 0, the floor 1
            // and row 2 about 1.22, so distant rows scroll slower.
            if(m_WorldImg==2){
                t_parallax = 1;
                if(m_n<0) t_parallax=0.5f;
            };
            if(m_WorldImg==18 && m_n>0){
                t_parallax = 1;
            };
            // Worlds 4 and 17 use a ceiling band of rows -7 to -1 with its own parallax; in world
            // 17 the rows move with the floor.
            if(m_WorldImg==4 || m_WorldImg==17){
                p_Alpha( 1 );
                t_parallax = 2-(float)(m_n+m_t)/m_t;
                if(m_n<-7){
                    t_parallax = 2-(float)(bb_math.g_Abs(m_n)-7+m_t)/m_t;
                };
                if(m_n<0 && m_n>-8){
                    t_parallax = bb_math.g_Abs2((float)Math.sin((bb_math.g_Abs(m_n)-4)*3*bb_std_lang.D2R))+0.4f;
                    p_Alpha( 0.5f );
                };
                if(m_WorldImg==17){
                    t_parallax = 1;
                    p_Alpha( 1 );
                };
            };
            if(m_WorldImg==19){
                t_parallax = 0.5f;
                p_Alpha( 1 );
                if(m_n>-1){
                    t_parallax = 1;
                };
            };
            if(m_WorldImg==20){
                t_parallax = 1;
            };
            // For a non-negative scroll, t_x stays within (-640, 0], so three copies 640 apart
            // always cover at least 0 to 1280.
            float t_x = 0-(m_uscrx2*t_parallax)%640;
            float t_y = bb_.g_jscrh-m_Bottom+(m_n*32);
            if(m_WorldImg==13){
                t_x = -16;
            }
            // m_s is the tile frame for this row, 0 draws nothing
            m_s = 5+((m_n)%2);
            // Rows above the floor alternate frames 5 and 4 because Java's % gives -1 for odd
            // negative rows (5 + -3 % 2 = 4); the floor row uses frame 6 and records its y and
            // speed.
            if(m_n==0){
                m_s = 6;
                //<-- FLOOR
                if(m_WorldImg!=15){
                    m_FloorAt = t_y;
                    m_FloorSpeed = t_parallax;
                }
            };
            if(m_n>0) m_s = 7;
            if(m_WorldImg==19 && m_n<0) m_s = 5+((m_n+1)%2);
            if(m_WorldImg==19 && m_n>1) m_s = 4+((m_n)%2);
            if(m_n==-2 && m_WorldImg==15){
                m_FloorAt = t_y;
                m_s = 6;
                m_FloorSpeed = t_parallax;
            };
            if(m_n>-2 && m_WorldImg==15) m_s = 7;
            if(m_n<-7 && m_WorldImg==4) m_s = 7+((m_n)%2);
            if((m_n==-8 || m_n==0) && m_WorldImg==17) m_s = 6;
            if(m_n>0 && m_WorldImg==4) m_s = 6+((m_n)%2);
            if(m_n<-6 && m_WorldImg==4) t_y+=16;
            if(m_n<-6 && m_WorldImg==15) m_s = 0;
            if(m_s>0){
                p_DrawImg( 2 ,t_x ,t_y,m_s);
                p_DrawImg( 2 ,640+t_x ,t_y,m_s);
                p_DrawImg( 2 ,1280+t_x ,t_y,m_s);
            }
        };
        if(m_WorldImg==15){
            p_ResetDraw();
            p_SetSize( 2,-3717);
            for (m_n=0;m_n<=100;m_n += 1){
                if(m_Fire[m_n*10]>0){
                    m_x = (int)(m_Fire[ m_n*10+1] - (m_uscrx2*m_FloorSpeed));
                    m_y = (int)(m_Fire[ m_n*10+2]);
                    p_DrawImg( 1 ,m_x ,m_y,m_Fire[ m_n*10]);
                    if(m_x<-128){
                        m_Fire[m_n*10] = 0;
                    }
                }
            }
        }
        //---
        m_w = 0;
        if(m_WorldImg==3 || m_WorldImg==12) m_w=3;
        if(m_WorldImg==4 || m_WorldImg==17) m_w=4;
        if(m_WorldImg==13) m_w=13;
        if(m_WorldImg==16) m_w=16;
        //---
        //<-- SPIKES
        if(m_WorldImg==2){
            p_DoSpikes();
        };
        //---
        if(m_w==0){
            // Hat 4 or custom Slow gives gentler speeds, hat 2 or custom Hyper quicker ones.
            m_Speed_Bounce = 3.0f;
            m_Speed_Move = 10.0f;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 2.2f;
                m_Speed_Move = 7;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 3.5f;
                m_Speed_Move = 13.0f;
            }
            //<-- VARIABLE --> SPEED
            if(m_WorldImg==18){
                // World 18 slows the bounce for taller bounces: a height factor of 1.5 gives 1 -
                // 0.5*0.2 = 0.9 times the step.
                m_Speed_Bounce *= (1.0f-((m_ThisBounce-1)*0.2f));
            };
            if(m_WorldImg==20){
                m_Speed_Bounce *= 0.75f;
                m_Speed_Move *= 0.75f;
                m_Combo = 0;
                m_SCombo = 1;
            };
            if(m_Paused==0 && m_EndofGame==0){
                // Phase wraps at 180; the flag is set past the top and the bounce sound plays as
                // the phase wraps.
                m_bounce = (m_bounce+m_Speed_Bounce)%180;
            };
            if(m_bounce>90){
                m_Flag[ 0] = 1;
            };
            //----
            if(m_bounce<90 && m_Flag[ 0] == 1 && m_WorldImg!=9 && m_WorldImg!=17 && m_WorldImg!=10){
                m_Flag[ 0] = 0;
                m_ThisBounce = 1;
                if(m_WorldImg==18){
                    m_ThisBounce = bb_random.g_Rnd2(0.5f,1.5f);
                }
                p_PlaySFX( 3,m_ThisBounce,1,0);
            };
            if(m_WorldImg!=19){
                // Holding adds 0.25 speed per tick up to 1; releasing removes 0.5 and ends the
                // super combo.
                if(m_a==1 && m_kdis==0 && m_mdis==0){
                    m_spd += 0.25f;
                };
                if(m_a==0){
                    m_SCombo = 1;
                    m_spd -= 0.5f;
                    if(m_spd<0){
                        m_spd = 0;
                    }
                };
            }
            // inverted controls: moving while not holding
            if(m_WorldImg==19){
                if(m_a==0 && m_kdis==0 && m_mdis==0){
                    m_spd += 0.25f;
                };
                if(m_a==1){
                    m_SCombo = 1;
                    m_spd -= 0.5f;
                    if(m_spd<0){
                        m_spd = 0;
                    }
                }
            }

            if(m_spd>1) m_spd = 1;
        };
        // Leap: the phase rests at 0 until a press starts it, then runs to 180 and rests again;
        // each leap needs a new press.
        if(m_w==3){
            m_Speed_Bounce = 5.0f;
            m_Speed_Move = 10.0f;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 4;
                m_Speed_Move = 7;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 6.0f;
                m_Speed_Move = 13.0f;
            }
            //----
            if(m_WorldImg==12){
                m_Speed_Move += 4;
            };
            m_SCombo = 1;
            // Speed builds by m_spdup per tick while below 1.
            if(m_Paused==0 && m_EndofGame==0){
                if(m_bounce>0){
                    m_bounce += m_Speed_Bounce;
                };
                if(m_bounce>=180){
                    m_bounce = 0;
                };
                if(m_bounce==0 && m_a==1 && m_kdis==0 && m_mdis==0 && m_Paused==0 && m_EndofGame==0){
                    m_mdis = 1;
                    m_kdis = 1;
                    m_bounce = m_Speed_Bounce;
                    p_PlaySFX( 3,bb_random.g_Rnd2(0.8f,1.2f),1,0);
                };
                // releasing early turns the leap downwards
                if(m_a==0 && m_bounce>0 && m_bounce<90){
                    m_bounce = 180-m_bounce;
                }
            };
            if(m_Paused==0 && m_EndofGame==0 && m_spd<1){
                m_spd += m_spdup;
            };
        };
        // Climbing worlds: holding lowers the climb rate toward -1 and releasing raises it toward
        // 1, and the height is m_bounce*2; holding therefore rises and releasing falls.
        if(m_w==4){
            if(m_WorldImg==17){
                m_Speedup = 6;
            }
            m_Speed_Bounce = 2.0f;
            m_Speed_Move = 6+m_Speedup;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 1.5f;
                m_Speed_Move = 4.5f+m_Speedup;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 2.5f;
                m_Speed_Move = 8.0f+m_Speedup;
            }
            if(m_WorldImg==17){
                m_Speed_Bounce *=1.5f;
            }
            m_SCombo = 1;
            if(m_Paused==0 && m_EndofGame==0){
                if(m_a==0){
                    m_bouncego += 0.2f;
                };
                if(m_a==1){
                    m_bouncego -= 0.2f;
                }
                if(m_WorldImg==17){
                    if(m_a==0){
                        m_bouncego += 0.23f;
                    };
                    if(m_a==1){
                        m_bouncego -= 0.23f;
                    }
                };
                if(m_bouncego<-1){
                    m_bouncego =-1;
                };
                if(m_bouncego>1){
                    m_bouncego =1;
                };
                // Height is kept between 0 and 90; touching either limit drains 5 from the combo
                // timer.
                m_bounce -= (m_bouncego*m_Speed_Bounce);
                // touching the floor or ceiling drains the combo timer
                if(m_bounce<0){
                    m_bounce = 0;
                    if(m_ComboTick>0){
                        m_ComboTick-=5;
                    }
                };
                if(m_bounce>90){
                    m_bounce =90;
                    if(m_ComboTick>0){
                        m_ComboTick-=5;
                    }
                };
            }
            // An empty timer ends the combo with a sound.
            if(m_ComboTick<0){
                m_ComboTick = 0;
                m_Combo = 0;
                m_SCombo = 1;
                p_PlaySFX( 10,1,1,0);
            };
            if(m_Paused==0 && m_EndofGame==0 && m_spd<1){
                m_spd += 0.15f;
            };
        };
        // Step world: each press moves one step of m_Speed_Move for a single tick; the latch set
        // by the press zeroes the speed from the next tick on.
        if(m_w==13){
            m_Speed_Bounce = 3.0f;
            m_Speed_Move = 32;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 2.2f;
                m_Speed_Move = 16;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 3.5f;
                m_Speed_Move = 64;
            }
            //----
            if(m_Paused==0 && m_EndofGame==0){
                m_bounce = (m_bounce+m_Speed_Bounce)%180;
            };
            if(m_bounce>90){
                m_Flag[ 0] = 1;
            };
            if(m_bounce<90 && m_Flag[ 0] == 1){
                p_PlaySFX( 3,1,1,0);
                m_Flag[ 0] = 0;
            };
            // one step per press
            if(m_mdis==1 || m_kdis==1){
                m_spd=0;
            }
            if(m_a==1 && m_kdis==0 && m_mdis==0 && m_Paused==0 && m_EndofGame==0){
                m_spd = 1;
                m_mdis = 1;
                m_kdis = 1;
                m_SCombo = 1;
                p_PlaySFX( 4,1,1,0);
            };
            if(m_spd>1){
                m_spd=1;
            }
            // Releasing also clears the touch latch at once, so the next tap steps again.
            if(m_a==0){
                m_spd=0;
                m_mdis=0;
            }
        };

        // Auto-run: speed is fixed at 1 and charge grows by one per tick up to 25; a press with
        // full charge fires a bullet from the ball's height.
        if(m_w==16){
            m_Speed_Bounce = 3.0f;
            m_Speed_Move = 4.5f;
            //<-- POWER
            if((m_BoughtHat==4 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==2)){
                m_Speed_Bounce = 2.2f;
                m_Speed_Move = 2.8f;
            };
            if((m_BoughtHat==2 && m_SafeHat==1) || (m_GameType==20 && m_Set[19]==1)){
                m_Speed_Bounce = 3.5f;
                m_Speed_Move = 6.5f;
            }
            if(m_Paused==0 && m_EndofGame==0){
                m_bounce = (m_bounce+m_Speed_Bounce)%180;
            };
            if(m_bounce>90){
                m_Flag[ 0] = 1;
            };
            if(m_bounce<90 && m_Flag[ 0] == 1 && m_WorldImg!=9 && m_WorldImg!=17 && m_WorldImg!=10){
                p_PlaySFX( 3,1,1,0);
                m_Flag[ 0] = 0;
            };
            //---
            m_spd = 1;
            m_SCombo = 1;
            //----
            if(m_Bullets<25){
                m_Bullets+=1;
            }
            if(m_a==1 && m_mdis==0 && m_kdis==0 && m_Bullets>24 && m_Paused==0 && m_EndofGame==0){
                m_Bullets =0;
                m_BulletX = 128;
                m_BulletY = m_Ball[ 202];
                p_PlaySFX( 7,0.5f,1,0);
                m_mdis = 1;
            };
        };
        //----
        if(m_Paused==1 || m_EndofGame!=0){
            m_spd = 0;
            m_spdup = 0.150f;
        }
	    // Both scroll counters grow by speed times factor, and the lean aim follows the same
	    // amount.
	    m_scrx+=(m_Speed_Move*m_spd);
	    m_scrx2+=(m_Speed_Move*m_spd);
	    m_XOffAim=(m_Speed_Move*m_spd);
	    //----//
	    if(m_WorldImg==10 && m_Paused==0 && m_EndofGame==0){
	        m_scrx+=(m_Speed_Move*0.100f);
		    m_scrx2+=(m_Speed_Move*0.100f);
        };

	    m_uscrx=m_scrx;
	    m_uscrx2=m_scrx2;
        // a new piece every m_Gap pixels of scroll
        if(m_uscrx>m_Gap){
            m_Count+=1;
            m_scrx-=(float)m_Gap;
            m_Passed+=1;
            p_NextPiece();
            p_Place( m_p,m_q);
            m_uscrx=m_scrx;
            m_uscrx2=m_scrx2;
            // World 2 places a height-6 pickup every fifth piece.
            if(m_WorldImg==2 && m_Count>4){
                p_Placeb( 6,0);
                m_Count = 0;
            }
            // Leap worlds put a pickup in some gaps.
            if((m_WorldImg==3 || m_WorldImg==20) && m_p<1 && m_nq<3){
                p_Placeb( m_np,0);
            }
            if(m_WorldImg==14 && m_Count>8){
                m_r = m_np;
                if(m_r>6) m_r-=3;
                if(m_p==m_r) m_r+=1;
                p_Placeb( m_r,0);
                m_Count=0;
            }
            // World 15 adds a background item after a random wait.
            if(m_WorldImg==15 && m_Count>2){
                m_Count = (int)bb_random.g_Rnd2(-2,0);
                p_BGPlus( 40);
            }
            // Worlds 7 and 8 place a pickup at a height different from the spike about half the
            // time.
            if(m_WorldImg==7 && m_nq<5){
        	    m_r=m_np;
        	    if(m_p==m_r) m_r+=1;
        	    p_Placeb( m_r,0);
            }
            if(m_WorldImg==8 && m_nq<4){
                m_r=m_np;
                if(m_p==m_r) m_r+=1;
                p_Placeb( m_r,0);
            }
            // World 5 places gate kind 1 or 2 and waits a random 0 to 4 extra pieces.
            if(m_WorldImg==5 && m_Count>2){
                p_Placeb((int)(bb_random.g_Rnd2(1.0f,2.9f)),0);
                m_Count = (int)bb_random.g_Rnd2(-4.0f,0.0f);
            }
        }

        // snap the scroll to a 32 pixel grid
        if(m_WorldImg==5){
            m_uscrx=(float) (Math.floor(m_uscrx/32.0f)*32.0f);
            m_uscrx2=(float) (Math.floor(m_uscrx2/32.0f)*32.0f);
        }
        p_ResetDraw();
        //<-- BULLET TIME
        if(m_WorldImg==6){
            // World 6 shows five ammo bars; when full they turn orange and flash yellow for 600 of
            // every 1200 milliseconds.
            if(m_Bullets>5) m_Bullets=5;
            for (m_m=1;m_m<=5;m_m += 1){
                p_SetCol( 0,255,0,-3717);
                p_Alpha( 0.3f );
                if(m_m<=m_Bullets){
                    p_Alpha( 0.75f );
                };
                if(m_Bullets==5){
                    p_SetCol( 255,100,0, 0.75f );
                }
                if(m_Bullets==5 && bb_math.g_Abs(bb_app.g_Millisecs()%1200)<600){
                    p_SetCol( 255,255,0, 0.75f );
                }
                p_Rect( bb_.g_jscrw-32,bb_.g_jscrh-m_Bottom-32-(m_m*20),24,12);
            };
            p_SetCol( 255,255,255,-3717);
            p_Alpha( 0.3f );
            if(m_Bullets==5){
                p_Alpha( 0.75f );
            };
            p_SetSize( 2,-3717);
            p_DrawImg(94 ,64,bb_.g_jscrh-64,0);
            // With 5 ammo, control 11 or a touch in the bottom-left 128 pixels fires and gives the
            // shooting badges.
            if(m_Bullets==5 && (p_PlayKey( 11,1,0)!=0 || p_MouseIn(0,bb_.g_jscrh-128,128,128)!=0 )){
                m_Bullets =0;
                m_BulletX = 128;
                m_BulletY = m_Ball[ 202];
                p_PlaySFX( 7,0.5f,1,0);
                m_Shots+=1;
                if(m_BadgeR[31]==false) p_GiveBadge( 31);
                if(m_Shots>4 && m_BadgeR[32]==false) p_GiveBadge( 32);
            };
        }
        p_ResetDraw();
        if(m_WorldImg==16){
            // World 16 shows charge in fifths: 25 charge lights all five bars.
            if(m_Bullets>25) m_Bullets=25;
            for(m_m=1;m_m<=5;m_m += 1){
                p_SetCol(0,255,0,-3717);
                p_Alpha(0.3f );
                if(m_m<=(int)(m_Bullets/5)){
                    p_Alpha( 0.75f );
                };
                if((int)(m_Bullets/5)==5){
                    p_SetCol(255,100,0, 0.75f );
                }
                if((int)(m_Bullets/5)==5 && bb_math.g_Abs(bb_app.g_Millisecs()%1200)<600){
                    p_SetCol(255,255,0, 0.75f );
                }
                p_Rect(bb_.g_jscrw-32,bb_.g_jscrh-m_Bottom-32-(m_m*20),24,12);
            }
        }
        p_ResetDraw();
        // m_d: whether the trail behind the ball is drawn
        m_d = 1;
        if(m_WorldImg==3 || m_WorldImg==5 || m_WorldImg==7 || m_WorldImg==9 || m_WorldImg==10 || m_WorldImg==12 || m_WorldImg==13 || m_WorldImg==15 || m_WorldImg==16 || m_WorldImg==17 || m_WorldImg==18 || m_WorldImg==19 || m_WorldImg==20){
            m_d = 0;
        }
        // Each trail record copies fields 1 to 9 from the next one, and record 19 from the live
        // ball at 201 to 209, so [191] and [192] hold the ball's previous x and y; older records
        // draw fainter.
        for(m_b=0;m_b<=19;m_b += 1){
            m_ID=(m_b*10);
            // shift the trail one step along
            if(m_Paused==0 && m_EndofGame==0){
                m_Ball[ m_ID+1] = m_Ball[ m_ID+11];
                m_Ball[ m_ID+2] = m_Ball[ m_ID+12];
                m_Ball[ m_ID+3] = m_Ball[ m_ID+13];
                m_Ball[ m_ID+4] = m_Ball[ m_ID+14];
                m_Ball[ m_ID+5] = m_Ball[ m_ID+15];
                m_Ball[ m_ID+6] = m_Ball[ m_ID+16];
                m_Ball[ m_ID+7] = m_Ball[ m_ID+17];
                m_Ball[ m_ID+8] = m_Ball[ m_ID+18];
                m_Ball[ m_ID+9] = m_Ball[ m_ID+19];
            }
            p_Alpha( m_b/24.0f );
            // World 4 draws every third record with frame 40, turned by the stored direction.
            if(m_WorldImg==4){
                p_SetRot(m_Ball[ m_ID+5]+90);
                m_d = 1;
                if(m_b%3<2){
                    m_d = 0;
                }
            }

            if(m_WorldImg==8){
                p_SetSize(0.5f,-3717);
                p_Alpha( 1 );
                m_d = 1;
            }


            // World 8 shows one trail dot per ammo: with 2 ammo only records 12 and 16 pass this
            // test.
            if(m_WorldImg==8 && (m_b%4 !=0 || m_b<19-(m_Bullets*4) )){
                m_d = 0;
            }

            if(m_d==1 && m_Ball[m_ID+3]>-1 && m_Ball[m_ID+3]<10 && m_WorldImg!=4){
                p_DrawImg(1 ,m_Ball[m_ID+1]-m_uscrx2,m_Ball[m_ID+2],m_Ball[m_ID+3]);
            };
            if(m_d==1 && m_Ball[m_ID+3]>-1 && m_Ball[m_ID+3]<10 && m_WorldImg==2){
                p_SetSize(1,0.6f);
                p_Alpha(m_b/60.0f);
                m_y=(int)((bb_.g_jscrh-m_Bottom)+((bb_.g_jscrh-m_Bottom)-m_Ball[m_ID+2])*0.15f-10);
                p_DrawImg(1 ,m_Ball[m_ID+1]-m_uscrx2,m_y,m_Ball[m_ID+3]);
                p_SetSize( 1,-3717);
            }
            if(m_d==1 && m_Ball[m_ID+3]>-1 && m_Ball[m_ID+3]<10 && m_WorldImg==4){
            p_Alpha(1);
            p_DrawImg(1 ,m_Ball[m_ID+1]-m_uscrx2,m_Ball[m_ID+2],40);
            }
            p_SetRot(0);
        };
        p_SetSize( 1,-3717);
        p_Alpha( 1 );
        // Ball world x is the fixed screen x plus the scroll, and its y rises |sin(phase)|*180
        // above the floor; hat 1 raises the peak to 211.2.
        m_Ball[ 201] = m_PlayerX+m_uscrx2;
        m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180);
        //<-- POWER
        if(m_BoughtHat==1 && m_SafeHat==1){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*211.2f);
        }
        //<-- VARIABLE --> SPEED
        if(m_WorldImg==18){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*(180*m_ThisBounce));
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*(211.2f*m_ThisBounce));
            }
        }
        if(m_WorldImg==19){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*225);
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*264);
            }
        }
        // height snapped to 24 pixel steps
        if(m_WorldImg==5){
            // Height snaps down to 24-pixel steps: a rise of 100 becomes 96.
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180)/24.0f)*24));
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*211.2f)/24.0f)*24));
            }
        }
        if(m_WorldImg==14){
            p_Flame( m_PlayerX,m_Ball[ 202],m_Darkness);
        }
        // height snapped to 32 pixel steps
        if(m_WorldImg==13){
            for (m_n=0;m_n<=5;m_n += 1){
	            p_SetCol(255,255,255,0.25f);
                p_DrawImg(1 ,m_PlayerX,(bb_.g_jscrh-(m_Bottom+32))-(m_n*32),0);
            }
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180)/32.0f)*32.0f));
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-((float)(Math.floor((bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*211.2f)/32.0f)*32.0f));
            }
        }
        if(m_WorldImg==4){
        // Climbing worlds use the climb value directly rather than a sine.
        m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(m_bounce*2);
        }
        if(m_WorldImg==17){
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+28)-(m_bounce*2.2f);
        }
        // Animation frame 0 to 9 changes every 3 counts of the animation counter.
        m_Ball[ 203] = ((m_bounce2/3.0f)%10);
        if(m_Paused==0 && m_EndofGame==0){
            m_bounce2 = (m_bounce2+1)%360;
        }
        if(m_WorldImg==9){
            // World 9 floats up and down 90 pixels on the animation counter.
            m_Ball[ 202] = (bb_.g_jscrh-(m_Bottom+32)-90)+((float)Math.sin(m_bounce2*4*bb_std_lang.D2R)*90);
            p_SetSize( 2,-3717);
            m_Ball[ 203] = (m_bounce2/6.0f)%9;
	    };
        if(m_WorldImg==10){
            p_SetSize( 2,-3717);
            m_Ball[ 203] = 0;
            m_Ball[ 202] = (bb_.g_jscrh-(m_Bottom+32));
            p_SetRot((float)Math.sin(m_bounce2*2*bb_std_lang.D2R)*10);
        }

        // Direction from the previous position to this one in degrees, later copied into the
        // trail.
        m_Ball[ 205] = (float)(Math.atan2(m_Ball[191]-m_Ball[201],m_Ball[202]-m_Ball[192])*bb_std_lang.R2D);
        p_Alpha(1);
        //<-- BALL
        if(m_WorldImg==3 && m_bounce>0) p_SetRot(-(float)Math.cos(m_bounce*bb_std_lang.D2R)*24);
        if(m_WorldImg==12){
            if(m_bounce>0) p_SetRot(-(float)Math.cos(m_bounce*bb_std_lang.D2R)*24);
            m_Ball[ 203] = ((m_bounce2/4.0f)%6);
            m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*132);
            p_SetSize(2,-3717);
            //<-- POWER
            if(m_BoughtHat==1 && m_SafeHat==1){
                m_Ball[ 202] = bb_.g_jscrh-(m_Bottom+32)-(bb_math.g_Abs2((float)Math.sin(m_bounce*bb_std_lang.D2R))*180);
            }
        }
        if(m_WorldImg==19){p_SetSize(0.25f,-3717);}
        if(m_WorldImg==19){p_DrawImg(91 ,m_Ball[ 201]-m_uscrx2,m_Ball[ 202],0);}
        if(m_WorldImg!=19){p_DrawImg(1 ,m_Ball[ 201]-m_uscrx2,m_Ball[ 202],m_Ball[ 203]);}
        if(m_WorldImg==19){p_SetSize(1,-3717);}
        //<-- HATS
        if(m_BoughtHat>0){
        	p_SetRot(m_HatRot);
        	if(m_SafeHat==2){
        		m_HatRot+=4;
        		m_HatY+=2;//<-- drop
        	}
        	// A worn hat sits 32 pixels above the ball; a knocked-off hat spins 4 degrees and
        	// falls 2 pixels per tick from where it left.
        	if(m_SafeHat==1){
        		m_HatX=(int)m_Ball[201];
                m_HatY=(int)(m_Ball[ 202]-32);
                if(m_WorldImg==3){
                    m_HatX+=16;
                }
                if(m_WorldImg==7){
                    m_HatX+=10;
                    m_HatY+=8;
                }
        	}
        	// Hat frame is the hat number minus 1.
        	p_DrawImg(4 ,m_HatX-m_uscrx2,m_HatY,m_BoughtHat-1);
        }

        // reflection below the floor
        if(m_WorldImg==2){
            p_SetSize(1,0.6f);
            p_Alpha(0.75f);
            // Reflection squashed to 0.6 below the floor.
            m_y=(int)((bb_.g_jscrh-m_Bottom)+((bb_.g_jscrh-m_Bottom)-m_Ball[202])*0.15f-10);
            p_DrawImg(1 ,m_Ball[ 201]-m_uscrx2,m_y,m_Ball[ 203]);
        }
        // shadow that grows and fades with height
        if(m_WorldImg==15){
            float t_shadow=1;
            t_shadow += ((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.005f);
            p_SetSize( t_shadow,t_shadow);
            t_shadow=1-((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.0025f);
            if(t_shadow<0) t_shadow=0;
            p_Alpha(t_shadow);
            float t_shadowx= m_Ball[ 201]-m_uscrx2;
            t_shadowx += ((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.25f);
            p_DrawImg(1 ,t_shadowx,(bb_.g_jscrh-m_Bottom)+((bb_.g_jscrh-m_Bottom-m_Ball[ 202])*0.025f)-10-8,41);
        }

        //<-- LEAP TUT
    	if(m_WorldImg==3 && m_Passed<20){
            p_ResetDraw();
            p_SetSize( 2,-3717);
            p_SetCol(255,255,255,0.75f);
	    	p_Text(0.5f*bb_.g_jscrw,0.5f*bb_.g_jscrh," Hold to Leap _/\\ ",1,1);
    	};

    	//<-- WALK TUT
    	if(m_GameType==1 && m_Passed<40){
            p_ResetDraw();
            p_SetSize( 2,-3717);
	    	p_SetCol(255,255,255,0.75f);
	    	if(m_Passed<5) p_Text(0.5f*bb_.g_jscrw,0.5f*bb_.g_jscrh,"Hold to Move -->",1,1);
	    	if(m_Passed>4 && m_Passed<9) p_Text(0.5f*bb_.g_jscrw,0.4f*bb_.g_jscrh,"Bounce over low spikes",1,1);
	    	if(m_Passed>8 && m_Passed<13) p_Text(0.5f*bb_.g_jscrw,0.6f*bb_.g_jscrh,"Bounce under high spikes",1,1);
	    	if(m_Passed>12 && m_Passed<17) p_Text(0.5f*bb_.g_jscrw,0.5f*bb_.g_jscrh,"Bounce around middle spikes",1,1);
	    	if(m_Passed>20 && m_Passed<30) p_Text(0.5f*bb_.g_jscrw,0.3f*bb_.g_jscrh,"You earn one credit every 250 points",1,1);
	    	if(m_Passed>30 && m_Passed<40) p_Text(0.5f*bb_.g_jscrw,0.3f*bb_.g_jscrh,"Use them to unlock extra play modes.",1,1);
    	};


        p_ResetDraw();
        // The second colour call replaces the first.
        if(m_WorldImg==4){
            p_SetCol( 255,255,255,0.5f);
            p_SetCol( 0,0,0,0.5f);
        }
        //<-- SPIKES
        if(m_WorldImg!=2){
            p_DoSpikes();
        }

        //---- SCORE
        m_ShowScore -= ((m_ShowScore-m_Score)/6);
        if(bb_math.g_Abs(m_ShowScore-m_Score)<6) m_ShowScore = m_Score;
        //----

        p_SetCol(100,255,100, 0.8f );
        p_SetSize( 2,-3717);
        if(m_WorldImg!=13) p_Text(bb_.g_jscrw/2.0f,52,p_rstr(m_ShowScore,11,"0"),1,1);
        if(m_WorldImg==13){
            p_SetCol(0,0,0,1);
            p_Text(bb_.g_jscrw/2.0f,bb_.g_jscrh-m_Bottom-192,p_rstr(m_ShowScore,11,"0"),1,1);
        }

        p_SetCol(255,255,100, 0.75f );
        p_SetSize( 1,-3717);

        //---- GET HIGH SCORE
        // m_e is the rank to beat, m_n the score at that rank
        m_g = (m_GameType-1)*10;
        // Scanning from rank 10 upward ends at the highest rank beaten. Example: table 500, 300,
        // 100 and score 150 show "2nd" with 300.
        m_e=10;
        m_n=m_High[ m_g+9];
        for (m_m=9;m_m>=1;m_m += -1){
            if(m_Score>m_High[ m_g+m_m]){
                m_n=m_High[ m_g+m_m-1];
                m_e=m_m;
            }
        }
        m_c = 1;
        // With more than one custom player the best play/pass score is shown instead.
        if(m_GameType==20 && m_Set[21]>1) m_c =0;

        if(m_WorldImg!=13 && m_c==1){
        p_Text(bb_.g_jscrw/2.0f,36,p_Nth(m_e)+" "+p_rstr( m_n,11,"0"),1,1);
        p_Text(bb_.g_jscrw*0.98f,4,String.valueOf(m_NextCredit)+" - "+String.valueOf(m_Credits),2,0);//<-- CREDITS
        }
        if(m_c == 0){
            p_Text( bb_.g_jscrw/2.0f,36, "Best Score : "+p_rstr(m_PlayPass_Score[0],11,"0"),1,1);
        }
        // One credit is earned per 250 points, at most one per tick.
        if(m_Score>m_NextCredit){
            m_NextCredit+=250;
            m_Credits+=1;
            p_PlaySFX( 11,1,1,0);
        }

        //--- COMBO
        p_SetCol(100,255,100, 0.8f );
        // World 9's timer stays full until the first spike is struck.
        if(m_WorldImg==9 && m_Passed2<1){
            m_ComboTick = 200;
        };
        // The combo timer drains 2.1 per tick while play runs.
        if(m_ComboTick>0 && m_Paused==0 && m_EndofGame==0){
            m_ComboTick -= (2*1.05f);
        };
        if( m_ComboTick<1){
            if(m_Combo>0) p_PlaySFX( 10,1,1,0);
            m_Combo=0;
            m_SCombo=1;
            // In world 9 the round ends when the timer runs out after a strike.
            if(m_WorldImg==9 && m_Passed2>0){
                m_EndofGame=1;
            }
        }
        p_SetSize( 1,-3717);
        // combo bar half width
        m_w = (int)(m_ComboTick*1.5f);
        if(m_WorldImg==3){
            m_w = 0;
            m_ComboTick = 100;
        };
        // A bar wider than the screen falls back to the timer value as half width.
        if(m_w*2>bb_.g_jscrw){
            m_w=(int)m_ComboTick;
        };
        if(m_WorldImg!=13) p_Rect((bb_.g_jscrw/2.0f)-m_w,8,m_w*2,16);
        if(m_WorldImg==13){
            // World 13 shows the timer as six blocks beside the ball, one lit per 32 counts.
            for(m_y=0;m_y<=5;m_y += 1){
                p_SetCol( 0,0,0,0.15f);
                if(m_y<(m_ComboTick/32.0f)){
                    p_SetCol( 0,0,0,1);
                }
                p_Rect((bb_.g_jscrw)-(m_PlayerX+32),bb_.g_jscrh-m_Bottom-((m_y+4)*16),32,12);
            }
        }

        //----

        //<-- LIVES
        p_SetCol(255,255,255, 1 );
        p_SetSize( 2,-3717);
        // Hearts are centred, 64 pixels apart: 3 lives start 64 left of centre.
        m_x = (int)(bb_.g_jscrw*0.5f-((m_Lives-1)*32));
        for (m_m=1;m_m<=m_Lives;m_m += 1){
            p_DrawImg(3 ,m_x+((m_m-1)*64),bb_.g_jscrh-32,0);
        };
        //----
        p_ResetDraw();
        p_SetSize( 2,-3717);
        //<-- PARTICLES
        for (m_n=0;m_n<=99;m_n += 1){
            // Debris moves by its velocity, falls with gravity, fades over 120 ticks and spins.
            if(m_Part[ m_n*10]>0 && m_Part[ m_n*10+8]==0){
                m_Part[ m_n*10+0] -=1;
                m_Part[ m_n*10+1] += m_Part[ m_n*10+3];
                m_Part[ m_n*10+2] += m_Part[ m_n*10+4];
                m_Part[ m_n*10+4] += 0.25f;//<-- GRAV
                m_Part[ m_n*10+5] += bb_random.g_Rnd2(3,6);
                p_SetRot( m_Part[ m_n*10+5]);
                if(m_WorldImg==5 || m_WorldImg==13){
                    p_SetRot( 0);
                }
                p_Ink( (int) m_Part[ m_n*10+7] ,1);
                p_SetSize( 2,-3717);
                p_Alpha( m_Part[ m_n*10]/120.0f );
                m_x = (int)(m_Part[ m_n*10+1]);
                m_y = (int)(m_Part[ m_n*10+2]);
                // Worlds 5 and 13 snap particles to 16 or 32 pixel grids.
                if(m_WorldImg==5){
                    m_x = (int)(((float) Math.floor((float)(m_x/16)))*16);
                    m_y = (int)(((float) Math.floor((float)(m_y/16)))*16);
                }
                if(m_WorldImg==13){
                    m_x = (int)(((float) Math.floor((float)(m_x/32)))*32);
                    m_y = (int)(((float) Math.floor((float)(m_y/32)))*32);
                }
                p_DrawImg(96 ,m_x-(m_uscrx2/2.0f),m_y,m_Part[ m_n*10+6]);
            }
            // score popups
            if(m_Part[ m_n*10]>0 && m_Part[ m_n*10+8]>0 && m_Part[ m_n*10+8]<4){
                m_Part[ m_n*10+0] -=1;
                // Popups cover 1/32 of the remaining distance per tick; below life 100 the target
                // moves to y -128, so they fly off the top.
                m_Part[ m_n*10+1] -= (m_Part[ m_n*10+1]-m_Part[ m_n*10+3])/32.0f;
                m_Part[ m_n*10+2] -= (m_Part[ m_n*10+2]-m_Part[ m_n*10+4])/32.0f;
                m_x = (int)(m_Part[ m_n*10+1]);
                m_y = (int)(m_Part[ m_n*10+2]);
                if(m_WorldImg==5){
                    m_x = (int)(((float) Math.floor((float)(m_x/16)))*16);
                    m_y = (int)(((float) Math.floor((float)(m_y/16)))*16);
                }
                if(m_WorldImg==13){
                    m_x = (int)(((float) Math.floor((float)(m_x/32)))*32);
                    m_y = (int)(((float) Math.floor((float)(m_y/32)))*32);
                }
                if(m_Part[ m_n*10+0]<100){
                    m_Part[ m_n*10+4] = -128;
                }
                // Spin speeds up early and calms as life falls toward 100.
                m_e=(int)((m_Part[ m_n*10+0]-100)/10.0f);
                if(m_e<0) m_e=0;
                m_f=m_e-2;
                if(m_f<0){
                    m_f=0;
                }
                m_Part[ m_n*10+5] += bb_random.g_Rnd2(m_f,m_e);
                p_Ink( (int) m_Part[ m_n*10+7] ,1);
                p_Alpha( 0.5f );
                p_SetSize( 1,-3717);
                p_SetRot( -m_Part[ m_n*10+5]);
                if(m_WorldImg==5 || m_WorldImg==13){
                    p_SetRot( 0);
                }
                p_DrawImg(1 ,m_x-8,m_y,m_Part[ m_n*10+7]+9);
                p_Alpha( 0.75f );
                p_Ink( (int) m_Part[ m_n*10+7],2);
                p_SetRot( 0);
                p_SetSize( 2,-3717);
                p_Text(m_x,m_y,String.valueOf((int) Math.floor(m_Part[ m_n*10+6])),1,1);
                p_Alpha( 0.6f );
                p_SetSize( 1,-3717);
                // Style 2 adds "COMBO" above, style 3 also adds "SUPER" below.
                if(m_Part[ m_n*10+8]==2 || m_Part[ m_n*10+8]==3){
                    p_Text(m_x,(m_y-24),"COMBO",1,1);
                }
                if(m_Part[ m_n*10+8]==3){
                    p_Text(m_x,(m_y+24),"SUPER",1,1);
                }
            }
        };
        //----

        if(m_WorldImg==8 && m_Bullets==0){
            m_Combo=0;
            m_SCombo=1;
        }

        //<-- BADGES
        if(m_Passed2>=25 && m_BadgeR[0]==false) p_GiveBadge( 0);
        if(m_Passed2>=50 && m_BadgeR[1]==false) p_GiveBadge( 1);
        if(m_Passed2>=100 && m_BadgeR[2]==false) p_GiveBadge( 2);
        if(m_Passed2>=250 && m_BadgeR[3]==false) p_GiveBadge( 3);
        if(m_Passed2>=500 && m_BadgeR[4]==false) p_GiveBadge( 4);
        if(m_Passed2>=1000 && m_BadgeR[5]==false) p_GiveBadge( 5);
        if(m_Passed2>=2500 && m_BadgeR[6]==false) p_GiveBadge( 6);
        // Super combo badges above 3, 5, 8 and 10.
        if(m_SCombo>3 && m_BadgeR[15]==false) p_GiveBadge( 15);
        if(m_SCombo>5 && m_BadgeR[16]==false) p_GiveBadge( 16);
        if(m_SCombo>8 && m_BadgeR[17]==false) p_GiveBadge( 17);
        if(m_SCombo>10 && m_BadgeR[18]==false) p_GiveBadge( 18);
        //----

        //<-- RECORDS
        if(m_Combo>m_BestCombo) m_BestCombo=m_Combo;
        if(m_SCombo>m_BestSuper && m_BestCombo>m_BestSuper) m_BestSuper=m_SCombo-1;
        //----

        m_PlayerX=128;
        if(m_WorldImg==13){
            m_PlayerX+=32;
            p_ResetDraw();
            p_SetSize(1.25f,-3717);
            if(m_img[ 5]!=null){
                p_DrawImg(5 ,bb_.g_jscrw/2.0f,(bb_.g_jscrh-m_Bottom)-112,0);
            }
        }
        if(m_WorldImg==16){
            p_ResetDraw();
            p_SetSize(1.25f,-3717);
            p_Alpha(0.90f );
	        p_Text(16,bb_.g_jscrh-16,"Bernard theme, created by Alex Sample : @ExampleDev",0,0);
        }

        if(m_WorldImg==14){
            // the screen slowly darkens
            if(m_Paused==0 && m_EndofGame==0) m_Darkness += 0.003f;
            // Darkness rises 0.003 per tick to 0.95; p_LoadGame starts it at -4, so it shows after
            // about 1333 ticks.
            if(m_Darkness>0.95f) m_Darkness=0.95f;
            if(m_Darkness>0){
                p_SetCol( 0,0,0, m_Darkness);
                p_Rect(-2,-2,bb_.g_jscrw+4,bb_.g_jscrh+4);
            }
            //FIRE
            for (m_n=0;m_n<=100;m_n += 1){
                // Flames fade 0.1 per tick, rise 3 to 7 pixels and pick random frames 41 to 48.
                if(m_Fire[ m_n*10]>0){
                    p_SetCol(255,255,255, m_Fire[ m_n*10]);
                    p_SetSize( 1+m_Fire[ m_n*10],-3717);
                    m_Fire[ m_n*10]=m_Fire[ m_n*10]-0.1f;
                    m_Fire[ m_n*10+2]=m_Fire[ m_n*10+2]-bb_random.g_Rnd2(3,7);
                    p_DrawImg(1 ,m_Fire[ m_n*10+1],m_Fire[ m_n*10+2],((float)(Math.floor(bb_random.g_Rnd2(41,49)))));
                    if(m_Fire[ m_n*10]<0.1f){
                        m_Fire[ m_n*10]=0;
                    }
                }
            }
        }

        //---- STRIKE letters
        if(m_SayStrike>0){
            p_ResetDraw();
            p_SetSize( 4,-3717);
            if(m_SayStrike<60) p_Alpha(m_SayStrike/60.0f);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+10)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+10)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+10)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-130)+((float)Math.sin(m_SayStrike*6*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos(m_SayStrike*6*bb_std_lang.D2R)*4),"S",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+20)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+20)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+20)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-108)+((float)Math.sin((m_SayStrike*6+30)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+30)*bb_std_lang.D2R)*4),"T",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+30)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+30)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+30)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-86)+((float)Math.sin((m_SayStrike*6+60)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+60)*bb_std_lang.D2R)*4),"R",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+40)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+40)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+40)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-64)+((float)Math.sin((m_SayStrike*6+90)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+90)*bb_std_lang.D2R)*4),"I",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+50)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+50)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+50)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-42)+((float)Math.sin((m_SayStrike*6+120)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+120)*bb_std_lang.D2R)*4),"K",1,1);
            p_SetCol(180+((float)Math.sin( (m_SayStrike+60)*16*bb_std_lang.D2R)*75),180-((float)Math.cos( (m_SayStrike+60)*16*bb_std_lang.D2R)*75),180+((float)Math.cos( (m_SayStrike+60)*16*bb_std_lang.D2R)*75),-3717);
            p_Text((bb_.g_jscrw-20)+((float)Math.sin((m_SayStrike*6+150)*bb_std_lang.D2R)*4),(bb_.g_jscrh*0.55f)-((float)Math.cos((m_SayStrike*6+150)*bb_std_lang.D2R)*4),"E",1,1);
            m_SayStrike-=2;
        }

            return 0;
        }
	//Pauses
	public final int p_PauseMenu(){
		//draw translucent black overlay
		p_ResetDraw();
		//--------
		p_SetCol(0,0,0,bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		// Overlay darkens with the board: at half screen height it is 0.5 / 0.8 = 0.625.
		p_Rect(0,0,bb_.g_jscrw,bb_.g_jscrh);
		//----------
		//slide the pause board in or out
		if(m_PausedMove==1&&m_PausedIn<bb_.g_jscrh/2.0f){m_PausedIn+=24;}
		if(m_PausedMove==-1&&m_PausedIn>-64){m_PausedIn-=24;}
		// A resume keeps m_Paused at 1 while the board slides away, and play restarts once it
		// passes -32.
		if(m_PausedMove==-1&&m_PausedIn<-32) {
			m_Paused = 0;}
		//------
		//draw paused board
		p_ResetDraw();
		//------------Menu backboard------------
	if(m_Orientation==1){
			p_SetCol(255,255,10,0.6f);p_Rect(bb_.g_jscrw/2.0f-128,m_PausedIn-64,256,8);
			p_SetCol(255,150,10,0.7f);p_Rect(bb_.g_jscrw/2.0f-140,m_PausedIn-52,280,104);
			p_SetCol(10,150,255,0.6f);p_Rect(bb_.g_jscrw/2.0f-128,m_PausedIn+56,256,8);
			
			}
			if(m_Orientation==0){
				p_SetCol(255,255,10,0.6f);p_Rect(bb_.g_jscrw/2.0f-96,m_PausedIn-92,192,8);
				p_SetCol(255,150,10,0.7f);p_Rect(bb_.g_jscrw/2.0f-128,m_PausedIn-80,256,160);
				p_SetCol(10,150,255,0.6f);p_Rect(bb_.g_jscrw/2.0f-96,m_PausedIn+84,192,8);
				
				}
			//-----------Middle Button-----------
			p_SetSize(2,-3717);
			p_SetCol(50,50,250,1);
			// Middle button resumes.
			if(p_Button(97,bb_.g_jscrw/2.0f,m_PausedIn,3)!=0&&m_mdis==0){
				//Resume-----
				 m_Paused=1; 
				 m_PausedMove=-1; 
				 m_mdis=1;
				 p_PlaySFX(98,1,0.5f,0);
				 }
			if(m_PausedMenu==0){//highlight the selected button
				p_SetSize(2.5f,-3717);
				p_SetCol(255,255,100,1);
				p_DrawImg(97,bb_.g_jscrw/2.0f,m_PausedIn,6);
				if(p_PlayKey(10,1,0)!=0&&m_kdis==0){
					//Resume-----
					 m_Paused=1; 
					 m_PausedMove=-1; 
					 m_kdis=1;
					 p_PlaySFX(98,1,0.5f,0);
					
					} 
				// On the middle button, left or up selects the end button and right the music
				// button.
				if((p_PlayKey(3,1,0)!=0||p_PlayKey(0,1,0)!=0)&&m_kdis==0){ 
					m_PausedMenu=-1;  m_kdis=1; p_PlaySFX(98,0.8f,0.5f,0);
					
					}
				if(p_PlayKey(5,1,0)!=0&&m_kdis==0){
					m_PausedMenu=1; 
					m_kdis=1;
					p_PlaySFX(98,1.2f,0.5f,0);
					}
				
				}
	
			//---------First-------------
			p_SetSize(2,-3717);
			p_SetCol(255,50,50,1);
			m_x=(int)(bb_.g_jscrw/2.0f-140);
			m_y=m_PausedIn-64;
			if(m_Orientation==0){m_x=(int)(bb_.g_jscrw/2.0f-96); m_y=m_PausedIn-96;}
			// End button: m_EndofGame 1 starts the game-over sequence, and m_Paused 0 stops
			// p_InGame calling this board.
			if(p_Button(97,m_x,m_y,1)!=0&&m_mdis==0){
			//End game-----
			m_Paused=0; 
			m_PausedMove=-1; 
			m_PausedIn=-64; 
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0);} 
			if(m_PausedMenu==-1){//highlight the selected button
				p_SetSize(2.5f,-3717);
				p_SetCol(255,255,100,1);
				p_DrawImg(97,m_x,m_y,6);
				if(p_PlayKey(10,1,0)!=0&&m_kdis==0){
					//End game-----
					m_Paused=0; 
					m_PausedMove=-1; 
					m_PausedIn=-64; 
					m_EndofGame=1;
					m_mdis=1; 
					m_kdis=1;
					p_PlaySFX(98,0.5f,0.5f,0);
					
					} 
				if((p_PlayKey(5,1,0)!=0||p_PlayKey(8,1,0)!=0)&&m_kdis==0){ m_PausedMenu=0;  m_kdis=1; p_PlaySFX(98,0.8f,0.5f,0);}
				}
			//---------Last------------
			p_SetSize(2,-3717);
			p_SetCol(50,250,50,1);
			m_s=4;
			if(m_Set[5]==0){m_s=5;}
			m_x=(int)(bb_.g_jscrw/2.0f+140);
			m_y=m_PausedIn-64;
			if(m_Orientation==0){m_x=(int)(bb_.g_jscrw/2.0f+96); m_y=m_PausedIn-96;}
			// Music button cycles the sound mode like the main menu.
			if(p_Button(97,m_x,m_y,m_s)!=0&&m_mdis==0){
				if(bb_.g_HasMusic==1){m_Set[5]=(m_Set[5]+1)%4;}
				if(bb_.g_HasMusic==0){m_Set[5]=1-m_Set[5]; if(m_Set[5]<0||m_Set[5]>1){m_Set[5]=0;}}
				m_mdis=1;
				p_PlaySFX(98,1,0.5f,0);
				} //Music setting-----
			//Music Status
			if(m_Set[5]>0&&m_Set[5]<4&&bb_.g_HasMusic==1){p_SetSize(1.5f,-3717);p_SetCol(180,255,255,1);p_DrawImg(97,m_x+20,m_y,m_Set[5]+7);} 
			if(m_PausedMenu==1){//highlight the selected button
				p_SetSize(2.5f,-3717);
				p_SetCol(255,255,100,1);
				p_DrawImg(97,m_x,m_y,6);
				if(p_PlayKey(10,1,0)!=0&&m_kdis==0){
					if(bb_.g_HasMusic==1){m_Set[5]=(m_Set[5]+1)%4;}
					if(bb_.g_HasMusic==0){m_Set[5]=1-m_Set[5]; if(m_Set[5]<0||m_Set[5]>1){m_Set[5]=0;}}
					m_kdis=1;
					p_PlaySFX(98,1,0.5f,0);
					} 
				if((p_PlayKey(3,1,0)!=0||p_PlayKey(8,1,0)!=0)&&m_kdis==0){ m_PausedMenu=0;  m_kdis=1; p_PlaySFX(98,0.8f,0.5f,0);}
				}
			// The back control resumes.
			if(p_PlayKey(99,1,0)!=0&&m_kdis==0){
			m_kdis=1; m_Paused=1; m_PausedMove=-1; p_PlaySFX(98,1,0.5f,0);
			}
	return 0;}
	//In Game icons
	public final int p_InGame(){
		// In-game overlay: pause button and back control start the pause board sliding in, and
		// while paused the board is drawn and handled by p_PauseMenu.
		p_ResetDraw();
		// Resetting the slide-in makes the menu slide in again after the round.
		m_MenuIn=-32;
		// The back control pauses once per press; the control 13 branch does nothing.
		if(p_PlayKey(99,1,0)==0){
			if(p_PlayKey(13,1,0)!=0){}
		}else if(m_Paused==0&&m_kdis==0){
			 m_kdis=1; 
			 m_Paused=1; 
			 m_PausedMove=1; 
			 m_PausedMenu=0; 
			 p_PlaySFX(98,1,0.5f,0);
		}

		//Pause
		if(p_Button(97,-16+32,-16+32,0)!=0&&m_Paused==0){
			 m_Paused=1; 
			 m_PausedMove=1; 
			 m_PausedMenu=0; 
			 m_mdis=1; 
			p_PlaySFX(98,1,0.5f,0);
		}
		//============Paused Menu============//
		if(m_Paused==1){ p_PauseMenu();}
		
		return 0;
	}
	//returns 1 for the listed world images, 0 for all others
	public final int p_GetSFX(){int t_IND;
		t_IND=0;
		// These worlds load their own versions of sounds 2, 3 and 4 in p_LoadGame.
		switch(m_WorldImg){
			case 2 : t_IND=1; break;
			case 3 : t_IND=1; break;
			case 5 : t_IND=1; break;
			case 8 : t_IND=1; break;
			case 12 : t_IND=1; break;
			case 13 : t_IND=1; break;
			case 16 : t_IND=1; break;
			case 17 : t_IND=1; break;
			case 18 : t_IND=1; break;
			case 19 : 
			t_IND=1;
		}
		return t_IND;
	}
	//-------------------
	public final int p_LoadSFX(int t_fs,int t_fa){
        //Loading Sound Effects
        if(t_fa==0){
            // Names are padded to three digits: sound 7 is "sfx/007.wav".
            if(t_fs<10){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");}
            if(t_fs>9 && t_fs<100){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");}
            if(t_fs>99){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");}
            }
        // Variants add the world number: sound 12 for world 3 is "sfx/012_003.wav".
        if(t_fa>0){
            if(t_fs<10){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+"_"+p_rstr(t_fa,3,"0")+".wav");}
            if(t_fs>9 && t_fs<100){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+"_"+p_rstr(t_fa,3,"0")+".wav");}
            if(t_fs>99){m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+"_"+p_rstr(t_fa,3,"0")+".wav");}
            }
		return 0;
	}
	/**
	 * Starts a round: resets per-round state, sets the world and its parameters from the game
	 * type, fixes the seed, places 21 opening pieces, then reloads world images and sounds when
	 * they differ. It switches to mode 10, or to 13 for a custom game with several players.
	 */
	public final int p_LoadGame(){
		m_bounce=0;
		m_ThisBounce=1;
		m_GameTick=0;
		m_bouncego=0;
		m_bounce2=0;
		m_ComboTick=0;
		m_Shots=0;
		m_XOff=0;
		m_HitCount=0;
		m_SayStrike=0;
		m_BestCombo=0;
		m_BestSuper=0;
		for(int t_fm=0;t_fm<=100;t_fm++){
			m_Fire[t_fm*10]=0;
		}
		m_scrx=0;
		m_scrx2=0;
		m_h=0;
		while(m_h<=9){
			m_BGet[m_h]=0;
			m_h+=1;
		}
		m_Bullets=0;
		m_BulletX=0;
		m_spdup=0.05f;
		m_spd=0;
		m_NextCredit=250;
		m_Credits=0;
		// The type is kept as the last game played.
		m_Set[1]=m_GameType;
		m_Score=0;
		m_Combo=0;
		m_SCombo=1;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		// Mode 13 runs p_NextPlayPass, which calls this method again and then shows the turn
		// screen.
		if(m_GameType==20 && m_Set[21]>1){
			m_GameMode=13;
		}
		m_Stars=0;
		m_Speedup=0;
		m_uscrx=0;
		m_uscrx2=0;
		m_Passed=0;
		m_Passed2=0;
		m_m=0;
		// Clears ball, spike and pickup rings, plus per-round badge flags and counters.
		while(m_m<=639){
			m_Ball[m_m]=0;
			m_Grid[m_m]=0;
			m_Get[m_m]=0;
			if(m_m<256){
				m_bc[m_m]=0;
				m_BadgeR[m_m]=false;
			}
			m_m+=1;
		}
		// Defaults that the game types below may override.
		m_Gap=256;
		m_GridAt=0;
		m_n=0;
		while(m_n<=9){
			m_Flag[m_n]=0;
			m_n+=1;
		}
		m_Lives=3;
		m_mdis=1;
		m_kdis=1;
		m_World=m_GameType;
		// Seed from the game type, so a type replays the same level; types 8 and 17 and the Random
		// path seed from the clock.
		m_LevelSeed=m_World*12345;
		m_LevelTop=5;
		m_MaxTop=9;
		m_IncRate=8;
		m_IncAt=0;
		// Starting lives replace the 3 set above; hat 5 adds one.
		m_Lives=p_GetLives(m_World);
		if(m_BoughtHat==5){
			m_Lives+=1;
		}
		m_HatRot=0;
		String t_Preset="";
		m_TargetSpikes=0;
		// Negative darkness delays world 14's dimming.
		m_Darkness=-4;
		//Set up the world for the chosen game type
		if(m_GameType==1){
			m_WorldImg=1;
			// Preset pieces: each character minus 64 gives a height, so 'A' is 1 and 'I' is 9,
			// while '0' (-16) and space (-32) leave empty slots.
			t_Preset="0000AAAAIIIIEEEE";
			m_LevelTop=1;
		}else if(m_GameType==2){
			m_WorldImg=1;
			t_Preset="AABBCCDDEEDDCCBBAA";
		}else if(m_GameType==3){
			m_WorldImg=2;
			t_Preset="ABCDEFGHIABCDEFGHI";
		}else if(m_GameType==4){
			m_WorldImg=3;
			t_Preset="       ";
			m_LevelTop=1;
			m_MaxTop=5;
			m_Gap=112;
			m_LevelSeed=37171650;
		}else if(m_GameType==5){
			m_WorldImg=4;
			t_Preset="  ";
			m_LevelTop=8;
			m_MaxTop=8;
			m_Gap=400;
		}else if(m_GameType==6){
			m_WorldImg=5;
			t_Preset="ABCIHG";
		}else if(m_GameType==7){
			m_WorldImg=6;
			t_Preset="AACCEEGGIIGGEECCAA";
		}else if(m_GameType==8){
			m_WorldImg=7;
			t_Preset="CGCGCGGC";
			// Clock seed, so this type differs every round.
			m_LevelSeed=bb_app.g_Millisecs();
		}else if(m_GameType==9){
			m_WorldImg=8;
			m_MaxTop=27;
			m_LevelTop=10;
			t_Preset="ACDC";
		}else if(m_GameType==10){
			m_WorldImg=10;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="ABCDEFGHGFEDCBA";
		}else if(m_GameType==11){
			m_WorldImg=11;
			// 50 spikes to the goal.
			m_TargetSpikes=50;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="FACEBACE";
		}else if(m_GameType==12){
			m_WorldImg=12;
			t_Preset="       ";
			m_LevelTop=1;
			m_MaxTop=1;
			m_Gap=160;
			m_LevelSeed=37171650;
		}else if(m_GameType==13){
			m_WorldImg=13;
			m_MaxTop=6;
			m_LevelTop=6;
			t_Preset="ABCDEFEDCBA";
			m_Gap=160;
		}else if(m_GameType==14){
			m_WorldImg=14;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="ABCDEDCBA";
		}else if(m_GameType==15){
			m_WorldImg=15;
			m_MaxTop=36;
			m_LevelTop=18;
			t_Preset="";
		}else if(m_GameType==16){
			m_WorldImg=16;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="  ABCDEFGHIHGFEDCBA";
		}else if(m_GameType==17){
			m_WorldImg=17;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="";
			m_TargetSpikes=10;
			m_Gap=600;
			m_LevelSeed=bb_app.g_Millisecs();
		}else if(m_GameType==18){
			m_WorldImg=18;
			m_MaxTop=9;
			m_LevelTop=9;
			t_Preset="";
		}else if(m_GameType==19){
			m_WorldImg=19;
			m_MaxTop=27;
			m_LevelTop=4;
			m_Gap=320;
			t_Preset="  ";
		}else if(m_GameType==20){
			//custom game
			m_WorldImg=m_Set[15]-1;
			if(m_Set[15]==20 && m_PlayPass_Player<2){
				m_WorldImg=p_GetTheme();
			}
			if(m_WorldImg>8){//World image 9 is skipped
				m_WorldImg+=1;
			}
			// Custom lives come from the option.
			m_Lives=m_Set[16];
			t_Preset="";
			m_LevelSeed=m_WorldImg*12345;
			// Seed mixes theme, path and difficulty: theme 2, path 1, difficulty 0 give 24690 +
			// 56789 = 81479.
			m_LevelSeed+=m_Set[18]*56789;
			m_LevelSeed+=m_Set[17]*379;
			if(m_Set[18]==4){
				m_LevelSeed=bb_app.g_Millisecs();
			}
			// The first player picks seed and theme; later players reuse them.
			if(m_PlayPass_Player<2){
				m_PlayPass_Seed=m_LevelSeed;
			}
			if(m_PlayPass_Player>1){
				m_LevelSeed=m_PlayPass_Seed;
			}
			//Save theme for next time!
			if(m_PlayPass_Player<2){
				m_PlayPass_Theme=m_WorldImg;
			}
			if(m_PlayPass_Player>1){
				m_WorldImg=m_PlayPass_Theme;
			}
			m_n=1;
			// Advances the generator 100 draws before the pieces are made.
			while(m_n<=100){
				m_r=(int)bb_random.g_Rnd2(0.0f,5.0f);
				m_n+=1;
			}
			m_LevelTop=4;
			m_MaxTop=9;
			// Difficulty raises the start and cap of piece numbers, allowing moving spikes.
			if(m_Set[17]==1){
				m_LevelTop=9;
				m_MaxTop=18;
			}
			if(m_Set[17]==2){
				m_LevelTop=18;
				m_MaxTop=36;
			}
			// World 15 uses higher piece numbers at each difficulty.
			if(m_WorldImg==15){
				m_LevelTop=9;
				m_MaxTop=24;
				if(m_Set[17]==1){
					m_LevelTop=18;
					m_MaxTop=36;
				}
				if(m_Set[17]==2){
					m_LevelTop=24;
					m_MaxTop=48;
				}
			}
			// Targets from the option; some worlds add a few because of their gaps.
			m_TargetSpikes=0;
			if(m_Set[20]==1){
				m_TargetSpikes=10;
			}
			if(m_Set[20]==2){
				m_TargetSpikes=25;
			}
			if(m_Set[20]==3){
				m_TargetSpikes=50;
			}
			if(m_Set[20]==4){
				m_TargetSpikes=100;
			}
			//Set/preset levels for a few of the worlds!
			if(m_WorldImg==3){
				t_Preset="       ";
				m_LevelTop=1;
				m_MaxTop=5;
				m_Gap=112;
				if(m_Set[17]==1){
					m_LevelTop=3;
					m_Gap=105;
				}
				if(m_Set[17]==2){
					m_LevelTop=5;
					m_Gap=98;
				}
				// Extra target spikes for the leap worlds' empty pieces.
				m_TargetSpikes+=2;
			}
			if(m_WorldImg==4){
				m_LevelTop=8;
				m_MaxTop=8;
				m_Gap=400-m_Set[17]*30;
				t_Preset="   ";
				m_TargetSpikes+=3;
			}
			if(m_WorldImg==12){
				m_LevelTop=1;
				m_MaxTop=1;
				m_Gap=160-m_Set[17]*10;
				t_Preset="       ";
				m_TargetSpikes+=2;
			}
			if(m_WorldImg==13){
				m_LevelTop=6;
				m_MaxTop=6;
				m_Gap=160;
			}
			if(m_WorldImg==17){
				m_MaxTop=9;
				m_LevelTop=9;
				t_Preset="";
				m_Gap=600;
			}
			if(m_WorldImg==19){
				m_Gap=320;
				t_Preset="  ";
				m_TargetSpikes+=2;
			}
			// Forever clears targets added above; world 17 needs at least 10.
			if(m_Set[20]==0){
				m_TargetSpikes=0;
			}
			if(m_TargetSpikes<10){
				if(m_WorldImg==17){
					m_TargetSpikes=10;
				}
			}
		}else if(m_GameType==21){
			m_WorldImg=20;
			t_Preset="       ";
			m_LevelTop=9;
			m_MaxTop=9;
			m_Gap=168;
		}
		// Play/pass reuse of the seed applies to every type.
		if(m_PlayPass_Player<2){
			m_PlayPass_Seed=m_LevelSeed;
		}
		if(m_PlayPass_Player>1){
			m_LevelSeed=m_PlayPass_Seed;
		}
		m_uscrx2=1234;
		m_g=5;
		//Place the opening pieces, preset ones first
		for(m_n=0;m_n<=20;m_n+=1){
			p_NextPiece();
			// Preset pieces replace the drawn height and motion, but each step still calls
			// p_NextPiece, so the seed advances the same way.
			if(m_n<t_Preset.length()){
				m_p=t_Preset.charAt(m_n)-64;
				m_q=0;
			}
			p_Place(m_p,m_q);
			// Opening pickups for worlds 7 and 8.
			if(m_WorldImg==7 || m_WorldImg==8){
				if(m_nq<5){
					m_r=m_np;
					if(m_p==m_r){
						m_r+=1;
					}
					p_Placeb(m_r,0);
				}
			}
		}
		// Clears every particle.
		for(m_m=0;m_m<=99;m_m+=1){
			m_Part[m_m*10]=0;
		}
		m_Count=0;
		//don't re-load images if the image hasn't changed!
		if(m_LastImg!=m_WorldImg){
			p_LoadImg(1, "world"+p_rstr(m_WorldImg,3,"0"), 32, 32, 50, 1);
			p_LoadImg(2, "world"+p_rstr(m_WorldImg,3,"0"), 320, 16, 10, 1);
		}
		m_LastImg=m_WorldImg;
		// Loads the world's sound variants, or restores the defaults when leaving such a world.
		m_l=p_GetSFX();
		if(m_l==0 && m_LastSFX>0){
			p_LoadSFX(2,0);
			p_LoadSFX(3,0);
			p_LoadSFX(4,0);
			m_LastSFX=0;
		}
		if(m_l==1 && m_LastSFX!=m_WorldImg){
			p_LoadSFX(2,m_WorldImg);
			p_LoadSFX(3,m_WorldImg);
			p_LoadSFX(4,m_WorldImg);
			m_LastSFX=m_WorldImg;
		}
		return(0);
	}
	/**
	 * Right-hand results column, one row per player, each h/(players+1) tall. The best score is
	 * found across slots 1 to 6, but winners are only highlighted once everyone has played.
	 */
	public final int p_PlayPass_Results(){
		m_y=(int)(bb_.g_jscrh/(m_Set[21]+1));
		m_w=1;
		m_s=m_PlayPass_Score[1*100];
		//Find the best score so far
		for(m_n=1;m_n<=6;m_n+=1){
			if(m_PlayPass_Score[m_n*100]>m_s){
				m_w=m_n;
				m_s=m_PlayPass_Score[m_n*100];
			}
		}
		// Until all have played, m_w 0 turns the winner highlight off.
		if(m_PlayPass_Player<=m_Set[21]){
			m_w=0;
		}
		// The current player's row is green and winners' rows blue.
		for(m_n=1;m_n<=m_Set[21];m_n+=1){
			m_x=(m_n-1)*m_y+m_y/2;
			p_SetCol(120.0f,0.0f,0.0f,0.8f);
			if(m_n==m_PlayPass_Player){
				p_SetCol(0.0f,120.0f,0.0f,0.8f);
			}
			if(m_w>0 && m_PlayPass_Score[m_n*100]==m_s){
				p_SetCol(0.0f,80.0f,120.0f,0.8f);
			}
			p_Rect(bb_.g_jscrw-(m_BarWide+20),(float)(m_x+4),m_BarWide+18,(float)(m_y-8));
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+8)," "+p_rstr(m_PlayPass_Score[m_n*100],11," "),0.0f,0.0f);
			// Up to three players get three lines of stats, four get smaller text and more get one
			// short line.
			if(m_Set[21]<4){
				p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+32),"Passed "+p_rstr(m_PlayPass_Score[m_n*100+1],5," "),0.0f,0.0f);
				p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+50),"Combo  "+p_rstr(m_PlayPass_Score[m_n*100+2],5," "),0.0f,0.0f);
				p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+68),"Super  "+p_rstr(m_PlayPass_Score[m_n*100+3],5," "),0.0f,0.0f);
			}
			if(m_Set[21]==4){
				p_SetSize(1,-3717);
				p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+24),"Passed "+p_rstr(m_PlayPass_Score[m_n*100+1],5," "),0.0f,0.0f);
				p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+38),"Combo  "+p_rstr(m_PlayPass_Score[m_n*100+2],5," "),0.0f,0.0f);
				p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+52),"Super  "+p_rstr(m_PlayPass_Score[m_n*100+3],5," "),0.0f,0.0f);
			}
			if(m_Set[21]>4){
				p_SetSize(1,-3717);
				p_Text(bb_.g_jscrw-m_BarWide,(float)(m_x+26),"P"+p_rstr(m_PlayPass_Score[m_n*100+1],4," ")+"  C"+p_rstr(m_PlayPass_Score[m_n*100+2],4," ")+"  S"+p_rstr(m_PlayPass_Score[m_n*100+3],4," "),0.0f,0.0f);
			}
		}
		return 0;
	}
    /**
     * Screen between play/pass turns: two layers of tiled background scrolling at different
     * speeds, "PREPARE Player N" or the winner, and a tap that starts the next turn or returns to
     * the custom menu.
     */
    public final int p_PlayPass() {
        // Truncation means +0.1 moves the value only from -1 to 0.
        if (m_MenuIn < 0) {
            m_MenuIn = (int) (m_MenuIn + .1f);
        }
        p_CLS2D(0.0f, 0.0f, 0.0f, 1.0f);
        m_PlayPass_Scr -= .25f;
        p_ResetDraw();
        p_SetSize(1.0f, -3717.0f);
        p_Alpha(1.0f);
        m_x = -3;
        float t_fx;
        while (m_x <= 3) {
            m_y = -3;
            while (m_y <= 3) {
                // Java's % keeps the sign, so the tile offset is corrected into 0 to 256: a scroll
                // of -300 gives -150, then 106.
                t_fx = m_PlayPass_Scr * .5f % 256.0f;
                if (t_fx < 0.0f) {
                    t_fx += 256.0f;
                }
                t_fx += (float) (m_x * 256);
                p_DrawImg(99, m_y * 256, t_fx, 0.0f);
                m_y++;
            }
            m_x++;
        }
        p_SetSize(2.0f, -3717.0f);
        p_Alpha(0.5f);
        m_x = -3;
        while (m_x <= 3) {
            m_y = -3;
            while (m_y <= 3) {
                t_fx = m_PlayPass_Scr % 512.0f;
                if (t_fx < 0.0f) {
                    t_fx += 512.0f;
                }
                t_fx += (float) (m_x * 512);
                p_DrawImg(99, m_y * 512, t_fx, 0.0f);
                m_y++;
            }
            m_x++;
        }
        p_ResetDraw();
        p_Alpha(1.0f);
        p_SetSize(1.0f, -3717.0f);
        p_DrawImg(98, bb_.g_jscrw * .4f, bb_.g_jscrh * .2f + m_MenuIn * 12, 0.0f);
        p_ResetDraw();
        p_Text(8.0f + bb_.g_jscrw * .4f, 56.0f + (bb_.g_jscrh * .2f + m_MenuIn * 15), "Play/Pass", 1.0f, 1.0f);
        p_SetCol(60.0f, 0.0f, 80.0f, 0.4f);
        p_Rect(bb_.g_jscrw - m_BarWide - m_MenuIn * 4, 0.0f, m_BarWide, bb_.g_jscrh);
        p_ResetDraw();
        // Players still to play see the prepare text.
        if (m_PlayPass_Player <= m_Set[21]) {
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_SetSize(4.0f, -3717.0f);
            p_Text(bb_.g_jscrw * .4f, .5f * bb_.g_jscrh, " PREPARE", 1.0f, 1.0f);
            p_SetCol(255.0f, 180.0f, 100.0f, 1.0f);
            p_SetSize(3.0f, -3717.0f);
            String t_txt = "One";
            if (m_PlayPass_Player == 2) {
                t_txt = "Two";
            } else if (m_PlayPass_Player == 3) {
                t_txt = "Three";
            } else if (m_PlayPass_Player == 4) {
                t_txt = "Four";
            } else if (m_PlayPass_Player == 5) {
                t_txt = "Five";
            } else if (m_PlayPass_Player == 6) {
                t_txt = "Six";
            }
            p_Text(bb_.g_jscrw * .4f, .6f * bb_.g_jscrh, " Player " + t_txt, 1.0f, 1.0f);
            p_SetCol(100.0f, 180.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text(bb_.g_jscrw * .4f, .8f * bb_.g_jscrh, " Tap to Start", 1.0f, 1.0f);
        }
        // After the last turn the highest score is announced.
        if (m_PlayPass_Player > m_Set[21]) {
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_SetSize(4.0f, -3717.0f);
            p_Text(bb_.g_jscrw * .4f, .5f * bb_.g_jscrh, " Game Over", 1.0f, 1.0f);
            p_SetCol(255.0f, 180.0f, 100.0f, 1.0f);
            p_SetSize(3.0f, -3717.0f);
            // Find the player with the highest score
            m_w = 1;
            m_s = m_PlayPass_Score[100];
            m_n = 1;
            while (m_n <= 6) {
                if (m_PlayPass_Score[m_n * 100] > m_s) {
                    m_w = m_n;
                    m_s = m_PlayPass_Score[m_n * 100];
                }
                m_n++;
            }
            String t_txt2 = "One";
            if (m_w == 2) {
                t_txt2 = "Two";
            } else if (m_w == 3) {
                t_txt2 = "Three";
            } else if (m_w == 4) {
                t_txt2 = "Four";
            } else if (m_w == 5) {
                t_txt2 = "Five";
            } else if (m_w == 6) {
                t_txt2 = "Six";
            }
            p_Text(bb_.g_jscrw * .4f, .6f * bb_.g_jscrh, " Player " + t_txt2 + " Wins", 1.0f, 1.0f);
        }
        m_c = 0;
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
        // Back button returns to the custom menu.
        if (p_Button(97, 32.0f, 32.0f, 1) != 0 && m_mdis == 0) {
            m_mdis = 1;
            m_GameMode = 4;
            p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
        }
        p_ResetDraw();
        // A tap starts the prepared turn in mode 10, or after the last turn returns to the custom
        // menu; saving keeps scores inserted by p_NextPlayPass.
        if (m_mdAll > 0 && m_mdis == 0) {
            m_GameMode = 10;
            m_mdis = 1;
            if (m_PlayPass_Player > m_Set[21]) {
                m_GameMode = 4;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            p_Save();
        }
        // Results column is drawn last.
        p_PlayPass_Results();
        return 0;
    }
    /**
     * Runs in mode 13 between turns: on the first call it clears the results, otherwise it stores
     * the finished player's score in the high tables and the results. Then it moves to the next
     * player, reloads the level and shows the turn screen.
     */
    public final int p_NextPlayPass() {
        if (m_PlayPass_Player < m_Set[21]) {
            p_PlaySFX(24, 1.0f, 0.5f, 0.0f);
        }
        if (m_PlayPass_Player == m_Set[21]) {
            p_PlaySFX(25, 1.0f, 1.0f, 0.0f);
        }
        m_PlayPass_Scr = 0.0f;
        // Player 0 means a new play/pass game; indices 0 to 1000 are cleared.
        if (m_PlayPass_Player == 0) {
            m_n = 0;
            while (m_n <= 1000) {
                m_PlayPass_Score[m_n] = 0;
                m_n++;
            }
        }
        if (m_PlayPass_Player > 0) {
            // Insert the score into the game type's high score table
            m_g = (m_GameType - 1) * 10;
            m_u = -1;
            m_n = 0;
            while (m_n <= 9) {
                if (m_Score > m_High[m_g + m_n] && m_u == -1) {
                    m_u = m_n;
                }
                m_n++;
            }
            if (m_u > -1) {
                m_n = 9;
                while (m_n >= m_u + 1) {
                    m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
                    m_n--;
                }
                m_High[m_g + m_u] = m_Score;
            }
            // Push the score onto the recent scores list
            m_g += bb_.g_MaxGames * 10;
            m_n = 9;
            while (m_n >= 1) {
                m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
                m_n--;
            }
            m_High[m_g] = m_Score;
        }
        // Saves the player's score, passes, best combo and best super in their block.
        if (m_PlayPass_Player > 0) {
            m_i = m_PlayPass_Player * 100;
            m_PlayPass_Score[m_i] = m_Score;
            m_PlayPass_Score[m_i + 1] = m_Passed2;
            m_PlayPass_Score[m_i + 2] = m_BestCombo;
            m_PlayPass_Score[m_i + 3] = m_BestSuper;
            // With a target, passes and combos above it are capped at it.
            m_t = 0;
            if (m_Set[20] == 1) {
                m_t = 10;
            }
            if (m_Set[20] == 2) {
                m_t = 25;
            }
            if (m_Set[20] == 3) {
                m_t = 50;
            }
            if (m_Set[20] == 4) {
                m_t = 100;
            }
            if (m_t > 0 && m_PlayPass_Score[m_i + 1] > m_t) {
                m_PlayPass_Score[m_i + 1] = m_t;
            }
            if (m_t > 0 && m_PlayPass_Score[m_i + 2] > m_t) {
                m_PlayPass_Score[m_i + 2] = m_t;
            }
            if (m_t > 0 && m_PlayPass_Score[m_i + 3] > m_t) {
                m_PlayPass_Score[m_i + 3] = m_t;
            }
            // Keep the best value of each stat across all players in slots 0..99
            m_n = 0;
            while (m_n <= 99) {
                if (m_PlayPass_Score[m_i + m_n] > m_PlayPass_Score[m_n]) {
                    m_PlayPass_Score[m_n] = m_PlayPass_Score[m_i + m_n];
                }
                m_n++;
            }
        }
        // Advance before loading so p_LoadGame sees the new player and reuses the first player's
        // seed and theme.
        m_PlayPass_Player++;
        // p_LoadGame sets mode 13 here; it is replaced by 12 straight after.
        p_LoadGame();
        m_GameMode = 12;
        m_mdis = 1;
        m_kdis = 1;
        return 0;
    }
    /**
     * Returns the rank text for the current score among the top ten, or empty if it ranks none. It
     * also leaves the rank 1 to 10, or 0, in m_n, which p_GameOver reads.
     */
    public final String p_MyNth() {
        String t_fout = "";
        m_n = 0;
        m_m = 0;
        while (m_m <= 9) {
            // Ties count here (>=), so a score equal to an entry takes that rank.
            if (m_Score >= m_High[(m_GameType - 1) * 10 + m_m] && m_n == 0) {
                m_n = m_m + 1;
            }
            m_m++;
        }
        if (m_n == 1) {
            t_fout = "1st!";
        } else if (m_n == 2) {
            t_fout = "2nd";
        } else if (m_n == 3) {
            t_fout = "3rd";
        } else if (m_n == 4) {
            t_fout = "4th";
        } else if (m_n == 5) {
            t_fout = "5th";
        } else if (m_n == 6) {
            t_fout = "6th";
        } else if (m_n == 7) {
            t_fout = "7th";
        } else if (m_n == 8) {
            t_fout = "8th";
        } else if (m_n == 9) {
            t_fout = "9th";
        } else if (m_n == 10) {
            t_fout = "10th";
        }
        return t_fout;
    }
    /**
     * Game-over overlay driven by m_Ending: darkness rises to 0.3, bars and "GAME" and "OVER"
     * slide in 12 pixels per count up to 45% of the height, and a new top-ten score is shown.
     */
    public final int p_GameOver() {
        if (m_Ending > 0.0f) {
            // Darkness is m_Ending/40, reaching the 0.3 cap at 12.
            float t_darkness = m_Ending / 40.0f;
            if (t_darkness > 0.3f) {
                t_darkness = 0.3f;
            }
            p_SetCol(0.0f, 0.0f, 0.0f, t_darkness);
            p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
            // Example: m_Ending 20 gives 240, capped at 0.45 of the height.
            m_y = (int) (m_Ending * 12.0f);
            if (m_y > bb_.g_jscrh * .45f) {
                m_y = (int) (bb_.g_jscrh * .45f);
            }
            p_ResetDraw();
            p_SetCol(255.0f, 255.0f, 0.0f, 0.5f);
            p_Rect(-1.0f, bb_.g_jscrh * .45f - 8.0f, m_y * 2, 16.0f);
            p_SetCol(255.0f, 128.0f, 0.0f, 0.5f);
            p_Rect(bb_.g_jscrw - m_y * 2, bb_.g_jscrh * .55f - 8.0f, m_y * 2 + 1, 16.0f);
            p_ResetDraw();
            p_SetSize(4.0f, -3717.0f);
            p_SetCol(255.0f, 180.0f, 180.0f, 1.0f);
            p_Text(.35f * bb_.g_jscrw, m_y, "GAME", 1.0f, 1.0f);
            p_Text(.65f * bb_.g_jscrw, bb_.g_jscrh - m_y, "OVER", 1.0f, 1.0f);
            // Multi-player custom games show no highscore line.
            m_c = 1;
            if (m_GameType == 20 && m_Set[21] > 1) {
                m_c = 0;
            }
            if (m_c == 1) {
                // The first call is made only for the rank it leaves in m_n.
                p_MyNth();
                if (m_n > 0) {
                    p_SetSize(1.0f, -3717.0f);
                    p_SetCol(0.0f, 125.0f, 255.0f, 0.5f);
                    p_Rect(bb_.g_jscrw * .35f, bb_.g_jscrh - m_y / 1.5f - 16.0f, bb_.g_jscrw * .3f, 32.0f);
                    p_SetSize(2.0f, -3717.0f);
                    p_SetCol(100.0f, 255.0f, 100.0f, 1.0f);
                    p_Text(bb_.g_jscrw * .5f, bb_.g_jscrh - m_y / 1.5f, "New Highscore\\n           " + p_MyNth(), 0.5f, 2.0f);
                }
            }
        }
        // In play the counter rises one per tick: at 15 a sound plays (a different one after a
        // win), at 90 the game moves to mode 2, or 13 for play/pass.
        if (m_GameMode == 10) {
            m_Ending += 1.0f;
            if (m_Ending == 15.0f && m_EndofGame != 2) {
                p_PlaySFX(6, 1.0f, 1.0f, 0.0f);
            }
            if (m_Ending == 15.0f && m_EndofGame == 2) {
                p_PlaySFX(23, 1.0f, 1.0f, 0.0f);
            }
            // Setting 75 lets the overlay fade out in the next mode.
            if (m_Ending >= 90.0f) {
                m_GameMode = 2;
                m_Ending = 75.0f;
                if (m_GameType == 20 && m_Set[21] > 1) {
                    m_GameMode = 13;
                }
            }
        }
        // Outside play the overlay fades 2 per call down to 0.
        if (m_GameMode != 10) {
            m_Ending -= 2.0f;
            if (m_Ending < 0.0f) {
                m_Ending = 0.0f;
            }
        }
        return 0;
    }
	/**
	 * Credits screen: a grid of square cells whose border cells carry colour ramps, flying apart
	 * from the centre while m_CreditsIn fades in, with scrolling credit text, device and screen
	 * statistics and two logos. Any of three controls or a tap closes it.
	 */
	public final int p_CreditBox(){
		p_ResetDraw();
		float t_cx=.0f;
		float t_cy=.0f;
		float t_dx=.0f;
		float t_dy=.0f;
		float t_gw=.0f;
		float t_gh=.0f;
		float t_gz=.0f;
		m_credx=9;m_credy=9;
		// Cells are square and take the larger of a twelfth of the width or height.
		t_gw=bb_.g_jscrw/12.0f;t_gh=bb_.g_jscrh/12.0f;
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		// Cell counts fit the screen; t_cx and t_cy centre the grid.
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		t_cx=bb_.g_jscrw/2.0f-m_credx*t_gw*0.5f;t_cy=bb_.g_jscrh/2.0f-m_credy*t_gh*0.5f;
		// Offset grows with the square of the distance from the centre: m_p 10 moves a cell three
		// columns out by 90 pixels.
		m_p=30-m_CreditsIn;
		p_Alpha(m_CreditsIn/30.0f);
		//Boxes
		t_gz=t_gw;
		// Cells grow to full size over the first 20 counts.
		if(m_CreditsIn<20){
			t_gz=t_gw*(m_CreditsIn/20.0f);
		}
		for(m_x=0;m_x<=m_credx;m_x=m_x+1){
			for(m_y=0;m_y<=m_credy;m_y=m_y+1){
				m_q=m_x-m_credx/2;
				//Adjust a bit so we don't centre 0
				if(m_q<1){
					m_q=m_q-1;
				}
				t_dx=m_x*t_gw+m_p*m_q*bb_math.g_Abs(m_q)+t_cx;
				t_dx=t_dx-t_gz/2.0f;
				m_q=m_y-m_credy/2;
				//Adjust a bit so we don't centre 0
				if(m_q<1){
					m_q=m_q-1;
				}
				t_dy=m_y*t_gh+m_p*m_q*bb_math.g_Abs(m_q)+t_cy;
				t_dy=t_dy-t_gz/2.0f;
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				// Border cells are black and inner cells white, each with a grey inset.
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
				// The row above the bottom widens some insets to leave room along the bottom edge.
				if(m_x>0&&m_y>0&&m_x<m_credx&&m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;m_w=2;m_e=4;m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3&&m_x<m_credx-2){m_q=-6;m_e=-24;}
						if(m_x==m_credx-3){m_e=-4;}
					}
					p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
				}
				//Colour gradients along the border cells
				if(m_x==0||m_y==0||m_x==m_credx||m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Ramps step 512/(cells - 2) per cell and are clamped to 255, so they saturate
					// halfway: with 12 columns the step is 51.2 and column 6 reaches 255.
					m_b=(int)((512.0f/(m_credx-2))*(m_x-1));if(m_b<0){m_b=0;}if(m_b>255){m_b=255;}
					m_d=(int)(512.0f-(512.0f/(m_credx-2))*(m_x-1));if(m_d<0){m_d=0;}if(m_d>255){m_d=255;}
					m_c=(int)((512.0f/(m_credy-2))*(m_y-1));if(m_c<0){m_c=0;}if(m_c>255){m_c=255;}
					m_e=(int)(512.0f-(512.0f/(m_credy-2))*(m_y-1));if(m_e<0){m_e=0;}if(m_e>255){m_e=255;}
					m_f=(int)((255.0f/(m_credx-2))*(m_x-1));if(m_f<0){m_f=0;}if(m_f>255){m_f=255;}
					if(m_y==0){
						p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
					}
					if(m_x==m_credx){
						
						p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);//Grey
					}
					// Border insets are 8 pixels on the inside sides only; corner cells are
					// skipped.
					m_q=8;m_w=8;m_e=16;m_r=16;
					if(m_x==0||m_x==m_credx){m_q=0;m_e=0;}
					if(m_y==0||m_y==m_credy){m_w=0;m_r=0;}		
					m_c=1;
					if((m_x==0&&m_y==0)||(m_x==m_credx&&m_y==0)){m_c=0;}
					if((m_x==0&&m_y==m_credy)||(m_x==m_credx&&m_y==m_credy)){m_c=0;}
					if(m_c==1){
						p_Rect(m_q+t_dx,m_w+t_dy,t_gz-m_e,t_gz-m_r);
					}
				}
			}
		}		
		// m_z takes the cell count along the longer side.
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		//Logo
		p_Alpha(m_CreditsIn/30.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,(bb_.g_jscrh/2.0f)-(m_p*24),0.0f);
		//Credit Text
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Text scrolls 0.3 pixels per tick; every 16 pixels the first line advances.
		m_credscrA-=0.3f;
		if(m_credscrA<-16.0f){m_credscrA+=16.0f;m_credscrB+=1;}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		float t_fp=.0f;
		for(m_n=-3;m_n<=4;m_n=m_n+1){
			// Lines fade toward the top and bottom: alpha is 1 minus (|offset|/40 - 0.3), kept
			// within 0 and 1.
			t_fp=bb_math.g_Abs2((m_n*16+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){t_fp=0.0f;}
			if(t_fp>1.0f){t_fp=1.0f;}
			p_Alpha(1.0f-t_fp);
			// Line index wraps around the credit text; a negative remainder is corrected.
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){m_m=m_t+m_m;}
			p_Text(bb_.g_jscrw/2.0f+24.0f,(bb_.g_jscrh/2.0f)-(m_p*24)+(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f);
		}
		//Machine info
		p_ResetDraw();
		p_Alpha(m_CreditsIn/30.0f);
		t_dx=1.5f*t_gw+t_cx-m_p*6;t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Device width, height and update rate.
		p_Text(t_dx,t_dy-16.0f," "+String.valueOf(bb_app.g_DeviceWidth()),0.8f,0.8f);
		p_Text(t_dx,t_dy," "+String.valueOf(bb_app.g_DeviceHeight()),0.8f,0.8f);
		p_Text(t_dx,t_dy+16.0f," "+String.valueOf(m_fpsua),0.8f,0.8f);
		//Sizes
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;t_dy=1.5f*t_gh+t_cy-m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_dx,t_dy-16.0f," "+String.valueOf((int)(Math.floor(bb_.g_jscrw))),0.8f,0.8f);
		p_Text(t_dx,t_dy," "+String.valueOf((int)(Math.floor(bb_.g_jscrh))),0.8f,0.8f);
		// Virtual width, height and render rate.
		p_Text(t_dx,t_dy+16.0f," "+String.valueOf((int)(Math.floor(m_fpsra))),0.8f,0.8f);
		t_dx=1.5f*t_gw+t_cx-m_p*6;t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Alpha(m_CreditsIn/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		p_DrawImg(98,t_dx,t_dy,0.0f);
		t_dx=(m_credx-1.5f)*t_gw+t_cx+m_p*6;t_dy=(m_credy-1.5f)*t_gh+t_cy+m_p*3;
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz,t_gz);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_dx,t_dy,t_gz-3.0f,t_gz-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_dx,t_dy,0.0f);
		//Check if key/touch pressed
		if(m_kdis==0){
			if(p_PlayKey(15,1,0)!=0||p_PlayKey(10,1,0)!=0||p_PlayKey(11,1,0)!=0){
				m_kdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);
			}
		}
		if(m_mdAll>0&&m_mdis==0){
			m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Static credits panel: two rectangles and six fixed text lines; a tap closes it.
	 */
	public final int p_Old_CreditBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,bb_.g_jscrh*0.2f,bb_.g_jscrw*0.8f,bb_.g_jscrh*0.6f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,bb_.g_jscrh*0.22f,bb_.g_jscrw*0.76f,bb_.g_jscrh*0.56f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=0;
		p_SetSize(1.5f,-3717.0f);
		if(m_Orientation==0){
			p_SetSize(1.5f,-3717.0f);
		}
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"A Game By",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"Alex Morgan",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"games.example",1.0f,0.0f);m_y+=40;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"Created using",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"Monkey",1.0f,0.0f);m_y+=20;
		p_Text(bb_.g_jscrw*0.5f,m_y+bb_.g_jscrh*0.24f,"MonkeyCoder.co.nz",1.0f,0.0f);m_y+=40;
		//Check if key/touch pressed
		if(m_mdAll>0&&m_mdis==0){
			m_mdis=1;m_CreditsOn=0;p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Name and description of each badge, separated by "|"; p_BadgeName and p_BadgeDetail split on
	 * it and take part 0 or 1.
	 */
	public final String p_BadgeID(int t_fn){
		if(t_fn==0){
			return "Passed 25|Made it past 25 spikes.";
		}else if(t_fn==1){
			return "Passed 50|Made it past 50 spikes.";
		}else if(t_fn==2){
			return "Passed 100|Made it past 100 spikes.";
		}else if(t_fn==3){
			return "Passed 250|Got beyond 250 spikes.";
		}else if(t_fn==4){
			return "Passed 500|Boinged by 500 spikes.";
		}else if(t_fn==5){
			return "Passed 1000|Bounced past 100 spikes.";
		}else if(t_fn==6){
			return "Passed 2500|Leapt past 2500 spikes.";
		}else if(t_fn==7){
			return "10 Combo|Scored a Combo of 10.";
		}else if(t_fn==8){
			return "20 Combo|Scored a Combo of 20.";
		}else if(t_fn==9){
			return "50 Combo|Scored a Combo of 50.";
		}else if(t_fn==10){
			return "75 Combo|Scored a Combo of 75.";
		}else if(t_fn==11){
			return "100 Combo|Scored a huge Combo of 100.";
		}else if(t_fn==12){
			return "200 Combo|Scored an amazing Combo of 200.";
		}else if(t_fn==13){
			return "500 Combo|Scored a great Combo of 500.";
		}else if(t_fn==14){
			return "1000 Combo|Scored a whopping Combo of 1000.";
		}else if(t_fn==15){
			return "Super 3|Bounced past 3 spikes\\nwithout letting go.";
		}else if(t_fn==16){
			return "Super 5|Bounced past 5 spikes\\nwithout letting go.";
		}else if(t_fn==17){
			return "Super 8|Bounced past 8 spikes\\nwithout letting go.";
		}else if(t_fn==18){
			return "Super 10|Bounced past 10 spikes\\nwithout letting go.";
		}else if(t_fn==19){
			return "Under Green|Bounced under a\\nGreen spike.";
		}else if(t_fn==20){
			return "Under 5|Bounced under 5 Green\\nspikes in a single round.";
		}else if(t_fn==21){
			return "Over Blue|Bounced over a\\nBlue spike.";
		}else if(t_fn==22){
			return "Over 5|Bounce over 5 Blue\\nspikes in a single round.";
		}else if(t_fn==23){
			return "Over Purple|Bounced over a\\nPurple spike.";
		}else if(t_fn==24){
			return "Over 5 Purple|Bounced over 5 Purple\\nspikes in a single round.";
		}else if(t_fn==25){
			return "D'oh!|Smashed into the first spike.";
		}else if(t_fn==26){
			return "!$%?|Repeatedly hit the first spike.";
		}else if(t_fn==27){
			return "Wave 1|Bounced over two green\\nspikes without letting go.";
		}else if(t_fn==28){
			return "Wave 2|Bounced over a cyan\\nthen under a cyan\\nwithout letting go.";
		}else if(t_fn==29){
			return "Wave 3|Bounced over a purple\\nthen under a purple\\nwithout letting go.";
		}else if(t_fn==30){
			return "Wave 4|Bounced over a red, orange\\nyellow and then green,\\nwithout letting go.";
		}else if(t_fn==31){
			return "Fired|Shot a bullet in\\nSuper SpikeDislike mode.";
		}else if(t_fn==32){
			return "Five Fire|Shot five bullets in\\nSuper SpikeDislike mode.";
		}
		return "";
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	/**
	 * Scrollable badge list, 72 pixels per badge: earned badges are bright with a tappable icon
	 * that opens a larger detail panel. Controls 0 and 8 scroll by 16 and dragging right of 12% of
	 * the width scrolls too.
	 */
	public final int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		//Text
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)(m_BadgesScr);
		m_q=-1;
		if(p_PlayKey(0,1,0)!=0){
			m_BadgesAimScr-=16;
		}
		if(p_PlayKey(8,1,0)!=0){
			m_BadgesAimScr+=16;
		}
		// The scroll target may not go below the top of the list.
		if(m_BadgesAimScr>0){m_BadgesAimScr=0;}
		//Drag to scroll
		if(m_md>0&&m_mx>bb_.g_jscrw*0.12f){
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=m_d*1.5f;
		}
		// Shown scroll eases a sixth of the way per tick and snaps within 6.
		m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){m_BadgesScr=m_BadgesAimScr;}
		// Only rows within 72 pixels of the screen are drawn.
		for(m_b=0;m_b<=bb_.g_MaxBadges-1;m_b=m_b+1){
			if(m_y>-72&&m_y<bb_.g_jscrh+72.0f){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);
				if(m_Badge[m_b]){p_Alpha(1.0f);}
				p_Text(0.18f*bb_.g_jscrw,m_y+16,p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,m_y+32,m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y+=72;
		}
		// The tapped badge's detail shows on a band across the middle.
		if(m_q>-1){
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,(bb_.g_jscrh*0.5f)-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_q));
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,(bb_.g_jscrh*0.5f)+120.0f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}
	public final int p_ShopBox(){
		//Draws the Hat Shop
		//Backdrop
		this.p_ResetDraw();
		this.p_SetCol(255.0f,125.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.1f,bb_.g_jscrh*0.2f,bb_.g_jscrw*0.8f,bb_.g_jscrh*0.6f);
		this.p_SetCol(100.0f,0.0f,0.0f,0.8f);
		this.p_Rect(bb_.g_jscrw*0.12f,bb_.g_jscrh*0.22f,bb_.g_jscrw*0.76f,bb_.g_jscrh*0.56f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_y=0;
		this.p_SetSize(1.5f,-3717.0f);
		if(this.m_Orientation==0){
			this.p_SetSize(1.5f,-3717.0f);
		}
		this.p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.24f+(float)this.m_y,"Hat Shop!",1.0f,0.0f);
		this.m_y+=20;
		// Three columns of hats; rows are a third of the panel height.
		int t_hx=3,t_hy=2;
		float t_gw=(bb_.g_jscrw*0.74f)/(float)(t_hx);
		float t_gh=(bb_.g_jscrh*0.56f)/3.0f;
		float t_cx=bb_.g_jscrw*0.5f-(float)(t_hx)*(t_gw/2);
		float t_cy=bb_.g_jscrh*0.5f-(float)(t_hy)*(t_gh/2);
		this.m_x=0;
		this.m_y=1;
		this.m_n=1;
		// x wraps to the next row after three; m_y ends on the last row used, which places the
		// description and buy button below. With 5 hats it ends at 2.
		while(this.m_n<=bb_.g_MaxHats){
			this.m_x+=1;
			if(this.m_x>t_hx){
				this.m_x=1;
				this.m_y+=1;
			}
			this.p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
			float t_dx=(float)((this.m_x-1))*t_gw+t_cx+t_gw/2.0f;
			float t_dy=(float)((this.m_y-1))*t_gh+t_cy+t_gh/2.0f;
			this.p_SetSize(1.0f,-3717.0f);
			// The highlighted hat is blue and the bought hat yellow.
			if(this.m_BuyHat==this.m_n){
				this.p_SetCol(0.0f,40.0f,120.0f,-3717.0f);
			}
			if(this.m_BoughtHat==this.m_n){
				this.p_SetCol(120.0f,120.0f,0.0f,-3717.0f);
			}
			this.p_Rect(t_dx-t_gw/2.0f+2.0f,t_dy-t_gh/2.0f+2.0f,t_gw-4.0f,t_gh-4.0f);
			// A tap on a cell highlights that hat.
			if(this.p_MouseIn(t_dx-t_gw/2.0f+2.0f,t_dy-t_gh/2.0f+2.0f,t_gw-4.0f,t_gh-4.0f)!=0 && this.m_mdis==0){
				if(this.m_mdAll>0){
					this.m_BuyHat=this.m_n;
					this.m_mdis=1;
					this.p_PlaySFX(99,1.0f,1.0f,0.0f);
				}
			}
			this.p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
			this.p_SetSize(1.5f,-3717.0f);
			this.p_DrawImg(4,t_dx,t_dy-8.0f,this.m_n-1);
			this.p_SetSize(1.0f,-3717.0f);
			this.p_Text(t_dx,t_dy+26.0f," "+String.valueOf((this.m_n*10)),1.0f,1.0f);
			this.m_n+=1;
		}
		//Description of the selected hat
		float t_infoX=t_cx+0*t_gw;
		float t_infoY=t_cy+(float)(this.m_y)*t_gh;
		if(this.m_BuyHat==1){
			this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Reach the Top with this\\namazing Top Hat.\\nBounce Higher!",0.0f,0.0f);
		}else{
			if(this.m_BuyHat==2){
				this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Be sporty and spritely\\nwearing your Baseball Cap.\\nSpeeds you up.",0.0f,0.0f);
			}else{
				if(this.m_BuyHat==3){
					this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Rustle up a highscore\\nwith the Chef's hat.\\nDoubles your Super Bonus.",0.0f,0.0f);
				}else{
					if(this.m_BuyHat==4){
						this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Take things gently\\nwith the Flat Cap.\\nRelax.",0.0f,0.0f);
					}else{
						if(this.m_BuyHat==5){
							this.p_Text(t_infoX+16.0f,t_infoY+4.0f,"Protect yourself with\\nthis lovely wooly hat.\\nActs as an extra life!",0.0f,0.0f);
						}
					}
				}
			}
		}
		//Buy button state: 1 = can buy, 2 = already bought, 0 = too expensive
		this.m_c=0;
		if(this.m_BoughtHat>0){
			this.p_SetCol(180.0f,40.0f,40.0f,-3717.0f);
			this.m_c=2;
		}
		// Buying needs enough credits and no hat bought yet; an unaffordable hat shows as 0 even
		// after a purchase.
		if(this.m_BuyHat*10<=this.m_Set[3] && this.m_BoughtHat==0){
			this.p_SetCol(100.0f,255.0f,100.0f,-3717.0f);
			this.m_c=1;
		}
		if(this.m_BuyHat*10>this.m_Set[3]){
			this.p_SetCol(180.0f,40.0f,40.0f,-3717.0f);
			this.m_c=0;
		}
		float t_buyX=2*t_gw+t_cx+t_gw/2.0f;
		float t_buyY=t_cy+(float)(this.m_y)*t_gh;
		this.p_Rect(t_buyX-t_gw/2.0f+2.0f,t_buyY-t_gh/4.0f+2.0f,t_gw-4.0f,t_gh/2.0f-4.0f);
		this.p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
		this.p_SetSize(1.5f,-3717.0f);
		if(this.m_c==1){
			this.p_Text(t_buyX,t_buyY," BUY",1.0f,1.0f);
			// Buying takes the price, puts the hat on and closes the shop.
			if(this.p_MouseIn(t_buyX-t_gw/2.0f+2.0f,t_buyY-t_gh/4.0f+2.0f,t_gw-4.0f,t_gh/2.0f-4.0f)!=0 && this.m_mdAll>0 && this.m_mdis==0){
				this.p_PlaySFX(11,1.0f,1.0f,0.0f);
				this.m_Set[3]=this.m_Set[3]-this.m_BuyHat*10;
				this.m_BoughtHat=this.m_BuyHat;
				this.m_SafeHat=1;
				this.m_ShopOn=0;
			}
		}
		this.p_ResetDraw();
		this.p_SetSize(2.0f,-3717.0f);
		this.p_SetCol(255.0f,100.0f,100.0f,1.0f);
		this.p_DrawImg(97,(float)(32+this.m_MenuIn*4),bb_.g_jscrh*0.7f+16.0f,1.0f);
		this.p_SetSize(2.0f,-3717.0f);
		// Close button at the top-right of the panel.
		if(this.p_Button(97,bb_.g_jscrw*0.9f,bb_.g_jscrh*0.2f,1)!=0 && this.m_mdis==0){
			this.m_mdis=1;
			this.m_ShopOn=0;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		this.p_ResetDraw();
		return 0;
	}
	/**
	 * Loads a font image of 128 glyph frames, each 16 by 16 at base size, and records the glyph
	 * advance and line height unscaled, so p_Text spacing is in virtual units. It also makes the
	 * font current.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(this.m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(this.m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Glyph cells scale with the asset scale, while the spacing stored below does not.
		this.m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,this.m_J_Retina*16,this.m_J_Retina*16,128,1);
		this.m_imgd[t_fi*3]=t_fw;
		this.m_imgd[t_fi*3+1]=t_fh;
		this.m_imgd[t_fi*3+2]=128;
		this.m_J_Font=t_fi;
		return 0;
	}
	public final int p_Loader(){
		//Loads one asset per call, stepping through m_J_Loader
		this.m_J_Retina=1;
		this.m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			this.m_J_Retina=2;
			this.m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			this.m_J_Retina=4;
			this.m_J_RetinaD=0.25f;
		}
		if(this.m_J_Loader==1){
			this.p_LoadImg(97,"common/icons",32,32,16,1);
		}else{
			if(this.m_J_Loader==2){
			}else{
				if(this.m_J_Loader==3){
					this.p_LoadImg(94,"common/dpad",32,32,16,1);
				}else{
					if(this.m_J_Loader==4){
						this.p_LoadImg(92,"common/icade",64,64,2,1);
					}else{
						if(this.m_J_Loader==5){
							this.p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
							this.p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						}else{
							if(this.m_J_Loader==6){
								this.p_LoadFont(90,"fonts/editundo",7,10);
							}else{
								if(this.m_J_Loader==7){
									this.p_LoadSFX(1,0);
								}else{
									if(this.m_J_Loader==8){
										this.p_LoadSFX(95,0);
									}else{
										if(this.m_J_Loader==9){
											this.p_LoadSFX(98,0);
										}else{
											if(this.m_J_Loader==10){
												this.p_LoadSFX(99,0);
											}else{
												if(this.m_J_Loader==11){
													this.p_LoadImg(99,"menu",256,256,4,1);
												}else{
													if(this.m_J_Loader==12){
														this.p_LoadImg(98,"logo",256,128,1,1);
													}else{
														if(this.m_J_Loader==13){
															this.p_LoadImg(96,"parts",8,8,16,1);
														}else{
															if(this.m_J_Loader==14){
																this.p_LoadImg(80,"BadgesA",64,64,64,1);
															}else{
																if(this.m_J_Loader==15){
																	this.p_LoadImg(1,"world"+this.p_rstr(this.m_WorldImg,3,"0"),32,32,50,1);
																}else{
																	if(this.m_J_Loader==16){
																		this.p_LoadImg(2,"world"+this.p_rstr(this.m_WorldImg,3,"0"),320,16,10,1);
																	}else{
																		if(this.m_J_Loader==17){
																			this.p_LoadSFX(2,0);
																			this.p_LoadSFX(13,0);
																			this.m_LastSFX=0;
																		}else{
																			if(this.m_J_Loader==18){
																				this.p_LoadSFX(3,0);
																			}else{
																				if(this.m_J_Loader==19){
																					this.p_LoadSFX(4,0);
																				}else{
																					if(this.m_J_Loader==20){
																						this.p_LoadSFX(5,0);
																					}else{
																						if(this.m_J_Loader==21){
																							this.p_LoadSFX(6,0);
																						}else{
																							if(this.m_J_Loader==22){
																								this.p_LoadSFX(7,0);
																							}else{
																								if(this.m_J_Loader==23){
																									this.p_LoadSFX(8,0);
																								}else{
																									if(this.m_J_Loader==24){
																										this.p_LoadSFX(9,0);
																									}else{
																										if(this.m_J_Loader==25){
																											this.p_LoadSFX(10,0);
																										}else{
																											if(this.m_J_Loader==26){
																												this.p_LoadSFX(11,0);
																											}else{
																												if(this.m_J_Loader==27){
																													this.p_LoadSFX(12,0);
																												}else{
																													if(this.m_J_Loader==28){
																														this.p_LoadImg(10,"MenuButtonsA",80,32,40,1);
																													}else{
																														if(this.m_J_Loader==29){
																															this.p_LoadImg(3,"heart",32,32,1,1);
																														}else{
																															if(this.m_J_Loader==30){
																																this.p_LoadSFX(14,0);
																															}else{
																																if(this.m_J_Loader==31){
																																	this.p_LoadSFX(15,0);
																																}else{
																																	if(this.m_J_Loader==32){
																																		this.p_LoadSFX(16,0);
																																	}else{
																																		if(this.m_J_Loader==33){
																																			this.p_LoadSFX(17,0);
																																		}else{
																																			if(this.m_J_Loader==34){
																																				this.p_LoadSFX(18,0);
																																			}else{
																																				if(this.m_J_Loader==35){
																																					this.p_LoadSFX(19,0);
																																				}else{
																																					if(this.m_J_Loader==36){
																																						this.p_LoadSFX(20,0);
																																					}else{
																																						if(this.m_J_Loader==37){
																																							this.p_LoadSFX(21,0);
																																						}else{
																																							if(this.m_J_Loader==38){
																																								this.p_LoadSFX(22,0);
																																							}else{
																																								if(this.m_J_Loader==39){
																																									this.p_LoadImg(4,"hats",32,32,64,1);
																																								}else{
																																									if(this.m_J_Loader==40){
																																										this.p_LoadSFX(23,0);
																																									}else{
																																										if(this.m_J_Loader==41){
																																											this.p_LoadImg(5,"Frame",512,512,1,1);
																																										}else{
																																											if(this.m_J_Loader==42){
																																												this.p_LoadSFX(24,0);
																																											}else{
																																												if(this.m_J_Loader==43){
																																													this.p_LoadSFX(25,0);
																																												}else{
																																													// Past the last step the loader stops and the menu
																																													// list is recentred on the last game type.
																																													this.m_J_Loader=0;
																																													this.m_MenuScr=bb_.g_jscrh*0.65f-(float)(((this.m_GameType-1)))*82.0f;
																																												}
																																											}
																																										}
																																									}
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Advances one step per call; at 0 it stays stopped.
		if(this.m_J_Loader>0){
			this.m_J_Loader+=1;
		}
		// The loading screen is drawn on each step.
		this.p_WaitStart(1);
		return 0;
	}
	/**
	 * Like p_Button, but tests only touch slot 0; p_OnUpdate uses it to drag the pad.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff){
		this.p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		this.m_n=0;
		if(this.m_tx[this.m_n]>(t_fx-(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f) && this.m_tx[this.m_n]<(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx && this.m_ty[this.m_n]>(t_fy-(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f) && this.m_ty[this.m_n]<(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy && this.m_mdAll>0){
			return 1;
		}
		return 0;
	}
	public final int p_ShowBadges(){
		//Slides in a notice for each newly earned badge, then slides it out again
		this.p_ResetDraw();
		// Notices are 100 pixels wide; each slides in 16 pixels per tick, holds at the left edge,
		// and slides out from tick 234 (240 - 100/16). Example: tick 3 puts it at -52, tick 7 is
		// clamped to 0.
		this.m_w=100;
		this.m_b=0;
		while(this.m_b<=12){
			if(this.m_BadgeTick[this.m_b]>0){
				this.m_BadgeTick[this.m_b]+=1;
				// Slot b sits 34 pixels higher per slot from the bottom.
				this.m_x=-this.m_w+this.m_BadgeTick[this.m_b]*16;
				if(this.m_BadgeTick[this.m_b]>240-this.m_w/16){
					this.m_x=-this.m_w+(240-this.m_BadgeTick[this.m_b])*16;
				}
				if(this.m_x>0){
					this.m_x=0;
				}
				// Past 240 the slot is freed for the next badge.
				if(this.m_BadgeTick[this.m_b]>240){
					this.m_BadgeTick[this.m_b]=0;
				}
				this.p_SetCol(0.0f,0.0f,140.0f,0.5f);
				if(this.m_BadgeHad[this.m_b]==1){
					this.p_SetCol(140.0f,140.0f,0.0f,0.5f);
				}
				this.p_Rect((float)(this.m_x),bb_.g_jscrh-(float)((this.m_b+1))*34.0f,(float)(this.m_w),32.0f);
				this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
				this.p_Text((float)((this.m_x+42)),4.0f+(bb_.g_jscrh-(float)((this.m_b+1))*34.0f),this.p_BadgeName(this.m_BadgeGet[this.m_b]),0.0f,0.0f);
				// Icon frames exist for badges below 64.
				if(this.m_BadgeGet[this.m_b]<64){
					this.p_SetSize(0.5f,-3717.0f);
					this.p_DrawImg(80,(float)((this.m_x+16)),bb_.g_jscrh-(float)((this.m_b+1))*34.0f+16.0f,this.m_BadgeGet[this.m_b]);
					this.p_SetSize(1.0f,-3717.0f);
				}
			}
			this.m_b+=1;
		}
		return 0;
	}
  // Per-frame update: input polling, touch and mouse state, game-mode dispatch,
  // on-screen and accelerometer controls, and the debug overlay.
  @Override
  public final int p_OnUpdate(){
    // Part of the back control, one tick long.
    m_but[19]=bb_input.g_KeyHit(416);
    if(bb_input.g_KeyHit(432)!=0){
      bb_std_lang.error("");
    }
    // Toggles debug mode, which prints the frame rate and logs saves and loads.
    if(bb_input.g_KeyHit(121)!=0){
      bb_.g_DebugMode=1-bb_.g_DebugMode;
    }
    // Runs queued async events before any screen logic.
    bb_asyncevent.g_UpdateAsyncEvents();
    if(bb_input.g_KeyHit(122)!=0){
      p_FullscreenFlip();
    }
    // Update rate and running average, computed the same way as in p_OnRender.
    if(bb_app.g_Millisecs()-m_lmsu>0){
      m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
    }
    m_fpsua=(m_fpsua*9+m_fpsu)/10;
    m_lmsu=bb_app.g_Millisecs();
    // Screen lean: mode 0 keeps no shift, mode 1 follows the aim and mode 2 follows its negative,
    // 0.25 per tick.
    if(m_Set[4]==0){
      m_XOff=0.0F;
      m_XOffAim=0.0F;
    }
    if(m_Set[4]==1){
      if(m_XOff>m_XOffAim){
        m_XOff-=0.25F;
      }
      if(m_XOff<m_XOffAim){
        m_XOff+=0.25F;
      }
    }
    if(m_Set[4]==2){
      if(m_XOff>-m_XOffAim){
        m_XOff-=0.25F;
      }
      if(m_XOff<-m_XOffAim){
        m_XOff+=0.25F;
      }
    }
    // Outside play the aim is zero, so the view returns to centre.
    if(m_GameMode!=10){
      m_XOffAim=0.0F;
    }
    // Snapping once within 0.5 stops the 0.25 steps from hovering around the target, which is the
    // mirrored aim in mode 2.
    float t_aim=m_XOffAim;
    if(m_Set[4]==2){
      t_aim=-m_XOffAim;
    }
    if(bb_math.g_Abs2(m_XOff-t_aim)<0.5F){
      m_XOff=t_aim;
    }
    // The previous pointer position is kept for drag deltas; on a new press both are equal so the
    // first delta is 0.
    m_mwx=m_mx;
    m_mwy=m_my;
    float t_o2=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/bb_app.g_DeviceWidth());
    // Device to virtual coordinates: subtract the overscan, divide by the scale.
    m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
    m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
    if(m_md==0 && bb_input.g_MouseDown(0)!=0){
      m_mwx=m_mx;
      m_mwy=m_my;
    }
    m_mdAll=bb_input.g_MouseDown(0);
    m_mdAll2=bb_input.g_MouseHit(0);
    // Touch slots are rebuilt each tick; any touch also sets m_mdAll.
    for(m_n=0;m_n<=9;m_n=m_n+1){
      m_td[m_n]=0;
      m_tx[m_n]=-3717;
      m_ty[m_n]=-3717;
      if(bb_input.g_TouchDown(m_n)!=0){
        m_td[m_n]=1;
        m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
        m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-t_o2)/m_scaleY);
        m_mdAll=1;
      }
    }
    m_md=bb_input.g_MouseDown(0);
    // The tap latch is released only when no mouse button or touch is down.
    if(m_mdAll==0){
      m_mdis=0;
    }
    if(m_mdel>0){
      m_mdel-=1;
    }
    // The key latch is released only when every control is up.
    if(p_PlayKey(0,1,0)==0 && p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(8,1,0)==0 && p_PlayKey(10,1,0)==0){
      if(p_PlayKey(11,1,0)==0 && p_PlayKey(12,1,0)==0 && p_PlayKey(13,1,0)==0 && p_PlayKey(14,1,0)==0 && p_PlayKey(15,1,0)==0){
        if(p_PlayKey(16,1,0)==0 && p_PlayKey(17,1,0)==0 && p_PlayKey(99,1,0)==0){
          m_kdis=0;
        }
      }
    }
    // On the menu the back control closes an open panel; setting m_kdis here, before p_Menu runs,
    // keeps p_Menu's own back check from firing in the same tick.
    if(m_kdis==0 && m_mdis==0 && p_PlayKey(99,1,0)!=0 && m_GameMode==1){
      if(m_CreditsOn==1 || m_BadgesOn==1 || m_ShopOn==1){
        m_CreditsOn=0;
        m_BadgesOn=0;
        m_ShopOn=0;
        m_kdis=1;
        m_mdis=1;
      }
    }
    // Screens run only once loading has finished.
    if(m_J_Loader==0){
      switch(m_GameMode){
        case 1:
          p_Menu();
          break;
        // Mode 2 lasts one tick: p_LoadMenu records the score and the menu returns.
        case 2:
          p_LoadMenu();
          m_GameMode=1;
          if(m_InsideCYO==1){
            m_GameMode=4;
          }
          break;
        case 4:
          p_CYODMenu();
          break;
        case 5:
          p_WaitStart(0);
          break;
        case 10:
          p_Game();
          p_InGame();
          break;
        case 11:
          p_LoadGame();
          break;
        case 12:
          p_PlayPass();
          break;
        case 13:
          p_NextPlayPass();
          break;
      }
      // The game-over overlay runs after play ends, and in menu-type modes so it can fade out.
      if(m_GameMode==10 && m_EndofGame>0){
        p_GameOver();
      }
      if(m_GameMode==1 || m_GameMode==2 || m_GameMode==4 || m_GameMode==12 || m_GameMode==13){
        p_GameOver();
      }
      if(m_GameMode==1){
        if(m_CreditsOn==1 || m_CreditsIn>0){
          p_CreditBox();
        }
      }
      if(m_GameMode==1 && m_CreditsOn!=1 && m_CreditsIn>0){
      }
      // The credits panel fades over 30 ticks.
      if(m_CreditsOn==0 && m_CreditsIn>0){
        m_CreditsIn-=1;
      }
      if(m_CreditsOn==1 && m_CreditsIn<30){
        m_CreditsIn+=1;
      }
      if(m_GameMode==1){
        if(m_BadgesOn==1){
          p_BadgesBox();
        }
      }
      if(m_GameMode==1){
        if(m_ShopOn==1){
          p_ShopBox();
        }
      }
    }
    // The loader runs after the screen switch whenever loading is active.
    if(m_J_Loader>0){
      p_Loader();
    }
    // iCade controller: each button sends one letter when pressed and another when released
    if(bb_.g_iCadeControls==1){
      // Every queued character is drained in one frame. The loop ends when g_GetChar returns 0.
      while(true){
        m_a=bb_input.g_GetChar();
        if(m_a>0){
          String t_letter=String.valueOf((char)(m_a));
          if(t_letter.compareTo("W")==0 || t_letter.compareTo("w")==0){
            m_but[0]=2;
          }else{
            if(t_letter.compareTo("E")==0 || t_letter.compareTo("e")==0){
              m_but[0]=0;
            }else{
              if(t_letter.compareTo("X")==0 || t_letter.compareTo("x")==0){
                m_but[8]=2;
              }else{
                if(t_letter.compareTo("Z")==0 || t_letter.compareTo("z")==0){
                  m_but[8]=0;
                }else{
                  if(t_letter.compareTo("A")==0 || t_letter.compareTo("a")==0){
                    m_but[3]=2;
                  }else{
                    if(t_letter.compareTo("Q")==0 || t_letter.compareTo("q")==0){
                      m_but[3]=0;
                    }else{
                      if(t_letter.compareTo("D")==0 || t_letter.compareTo("d")==0){
                        m_but[5]=2;
                      }else{
                        if(t_letter.compareTo("C")==0 || t_letter.compareTo("c")==0){
                          m_but[5]=0;
                        }else{
                          if(t_letter.compareTo("Y")==0 || t_letter.compareTo("y")==0){
                            m_but[13]=2;
                          }else{
                            if(t_letter.compareTo("T")==0 || t_letter.compareTo("t")==0){
                              m_but[13]=0;
                            }else{
                              if(t_letter.compareTo("U")==0 || t_letter.compareTo("u")==0){
                                m_but[14]=2;
                              }else{
                                if(t_letter.compareTo("F")==0 || t_letter.compareTo("f")==0){
                                  m_but[14]=0;
                                }else{
                                  if(t_letter.compareTo("I")==0 || t_letter.compareTo("i")==0){
                                    m_but[15]=2;
                                  }else{
                                    if(t_letter.compareTo("M")==0 || t_letter.compareTo("m")==0){
                                      m_but[15]=0;
                                    }else{
                                      if(t_letter.compareTo("O")==0 || t_letter.compareTo("o")==0){
                                        m_but[16]=2;
                                      }else{
                                        if(t_letter.compareTo("G")==0 || t_letter.compareTo("g")==0){
                                          m_but[16]=0;
                                        }else{
                                          if(t_letter.compareTo("H")==0 || t_letter.compareTo("h")==0){
                                            m_but[10]=2;
                                          }else{
                                            if(t_letter.compareTo("R")==0 || t_letter.compareTo("r")==0){
                                              m_but[10]=0;
                                            }else{
                                              if(t_letter.compareTo("J")==0 || t_letter.compareTo("j")==0){
                                                m_but[11]=2;
                                              }else{
                                                if(t_letter.compareTo("N")==0 || t_letter.compareTo("n")==0){
                                                  m_but[11]=0;
                                                }else{
                                                  if(t_letter.compareTo("K")==0 || t_letter.compareTo("k")==0){
                                                    m_but[12]=2;
                                                  }else{
                                                    if(t_letter.compareTo("P")==0 || t_letter.compareTo("p")==0){
                                                      m_but[12]=0;
                                                    }else{
                                                      if(t_letter.compareTo("L")==0 || t_letter.compareTo("l")==0){
                                                        m_but[17]=2;
                                                      }else{
                                                        if(t_letter.compareTo("V")==0 || t_letter.compareTo("v")==0){
                                                          m_but[17]=0;
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        if(m_a==0){
          break;
        }
      }
    }
    // Pad presses (1) last one tick; letter states (2) stay until their release letter arrives.
    for(m_n=0;m_n<=18;m_n=m_n+1){
      if(m_but[m_n]==1){
        m_but[m_n]=0;
      }
    }
    // On-screen pad in modes above 5 without controller letters; its position is kept 32 pixels
    // inside the screen.
    if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
      if(m_Set[10]<32){
        m_Set[10]=32;
      }
      if((float)m_Set[10]>bb_.g_jscrw-32.0F){
        m_Set[10]=(int)(bb_.g_jscrw-32.0F);
      }
      if(m_Set[11]<32){
        m_Set[11]=32;
      }
      if((float)m_Set[11]>bb_.g_jscrh-32.0F){
        m_Set[11]=(int)(bb_.g_jscrh-32.0F);
      }
      // Size 8 to 25 gives a scale of 0.8 to 2.5.
      if(m_Set[12]<8){
        m_Set[12]=8;
      }
      if(m_Set[12]>25){
        m_Set[12]=25;
      }
      // m_Set[11] is the distance from the bottom.
      m_DPadX=m_Set[10];
      m_DPadY=(int)((float)bb_.g_jscrh-m_Set[11]);
      m_DPadZ=(float)m_Set[12]/10.0F;
      p_ResetDraw();
      p_SetCol(255.0F,255.0F,255.0F,0.6F);
      p_SetSize(m_DPadZ,-3717.0f);
      if(p_Button(94,(float)m_DPadX-32.0F*m_DPadZ,(float)m_DPadY,4)!=0){
        if(m_Paused==0){
          m_but[3]=1;
        }
      }
      if(p_Button(94,(float)m_DPadX,(float)m_DPadY-32.0F*m_DPadZ,1)!=0){
        if(m_Paused==0){
          m_but[0]=1;
        }
      }
      if(p_Button(94,(float)m_DPadX,(float)m_DPadY+32.0F*m_DPadZ,9)!=0){
        if(m_Paused==0){
          m_but[8]=1;
        }
      }
      if(p_Button(94,(float)m_DPadX+32.0F*m_DPadZ,(float)m_DPadY,6)!=0){
        if(m_Paused==0){
          m_but[5]=1;
        }
      }
      p_DrawImg(94,(float)m_DPadX,(float)m_DPadY,5.0F);
      // While paused the pad can be dragged to a new place and pinched to resize
      if(m_Paused>0){
        p_SetSize(3.0F,-3717.0F);
        // A one-finger drag moves the pad's centre to the touch.
        if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0){
          if(m_td[1]==0){
            m_Set[10]=m_tx[0];
            m_Set[11]=(int)((float)bb_.g_jscrh-(float)m_ty[0]);
          }
        }
        // Without a second finger the pinch state resets.
        if(m_td[1]==0){
          m_e=0;
          m_f=0;
        }
        // Pinching: d is minus the finger spread over 16, and the size changes by the difference
        // from the last tick. Example: spread 160 then 192 gives -10 then -12, so the size grows
        // by 2.
        if(m_td[0]!=0 && m_td[1]!=0){
          m_d=m_tx[0]-m_tx[1];
          if(m_tx[1]<m_tx[0]){
            m_d=m_tx[1]-m_tx[0];
          }
          m_d/=16;
          if(m_e==1){
            m_Set[12]-=m_d-m_f;
          }
          m_f=m_d;
          m_e=1;
        }
      }
      p_SetSize(1.5F*m_DPadZ,-3717.0f);
      // Two action buttons mirror the pad on the right side.
      if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-24.0F*m_DPadZ),(float)m_DPadY-24.0F*m_DPadZ,0)!=0){
        m_but[10]=1;
      }
      if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+24.0F*m_DPadZ),(float)m_DPadY+24.0F*m_DPadZ,0)!=0){
        m_but[11]=1;
      }
    }
    if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
      p_ResetDraw();
      p_SetSize(1.5F,-3717.0f);
      p_SetCol(255.0F,255.0F,255.0F,0.8F);
      // Tilt relative to the level pose, smoothed a quarter per tick and snapped within 0.005.
      m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
      m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
      m_J_AXU-=(m_J_AXU-m_J_AX)/4.0F;
      m_J_AYU-=(m_J_AYU-m_J_AY)/4.0F;
      if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005F){
        m_J_AXU=m_J_AX;
      }
      if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005F){
        m_J_AYU=m_J_AY;
      }
      // The level button stores the current tilt as the new rest pose.
      if(p_Button(97,24.0F,bb_.g_jscrh-24.0F,7)!=0){
        m_J_AX_Level=bb_input.g_AccelX();
        m_J_AY_Level=bb_input.g_AccelY();
      }
      p_SetCol(100.0F,255.0F,100.0F,0.6F);
      p_SetSize(1.0F,-3717.0F);
      p_Oval(24.0F+m_J_AXU*20.0F,(float)bb_.g_jscrh-24.0F+m_J_AYU*20.0F,4.0F,4.0F);
    }
    // Controller-letter mode zeroes tilt.
    if(bb_.g_iCadeControls==1){
      m_J_AX=0.0F;
      m_J_AXU=0.0F;
      m_J_AY=0.0F;
      m_J_AYU=0.0F;
    }
    // Debug frame rate, placed to avoid the tilt dot.
    if(bb_.g_DebugMode==1 && m_GameMode!=5){
      p_ResetDraw();
      if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
        p_Text(16.0F,0.5F*bb_.g_jscrh,String.valueOf(m_fpsra),0.0F,0.0F);
      }
      if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
        p_Text(16.0F,(float)bb_.g_jscrh-16.0F,String.valueOf(m_fpsra),0.0F,0.0F);
      }
    }
    // Badge notices are queued last so they draw above everything else.
    p_ShowBadges();
    return 0;
  }
}

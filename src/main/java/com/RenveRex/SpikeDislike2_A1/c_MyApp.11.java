package com.RenveRex.SpikeDislike2_A1;

// This file shows part of the c_MyApp class: the play-and-pass screen drawing,
// the end-of-round bookkeeping, the placing text and the game-over overlay.
// The other parts of the class declare the members listed below that this part uses:
//   public final int p_Save()
//   public final int p_ResetDraw()
//   public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_Alpha(float t_fa)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy)
//   public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan)
//   public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff)
//   public final int p_LoadGame()
//   public final int p_PlayPass_Results()
class c_MyApp extends c_App {
    int m_GameMode = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    /**
     * The first g_MaxGames*10 entries hold the top ten per game type, keyed by m_GameType starting
     * at 1. The second half holds the ten most recent scores per type.
     */
    int[] m_High = new int[bb_.g_MaxGames * 10 * 2];
    int m_c = 0;
    int m_w = 0;
    int m_g = 0;
    int m_mdAll = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    float m_BarWide = .0f;
    int m_s = 0;
    int m_x = 0;
    int m_y = 0;
    int m_t = 0;
    int m_m = 0;
    int m_u = 0;
    int m_Score = 0;
    int m_PlayPass_Player = 0;
    int m_EndofGame = 0;
    int m_Passed2 = 0;
    /**
     * Player n uses the block n*100 onward, with score, passed, combo and super at offsets 0..3.
     * Slots 0..99 keep the best of each offset across players.
     */
    int[] m_PlayPass_Score = new int[1024];
    int m_BestCombo = 0;
    int m_BestSuper = 0;
    float m_Ending = .0f;
    float m_PlayPass_Scr = .0f;
    int m_i = 0;

    public final int p_PlayPass() {
        if (m_MenuIn < 0) {
            // Casting truncates toward zero, so adding 0.1 moves a negative value up by one each
            // frame, e.g. -5 becomes -4.9 and then -4, until it reaches 0.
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
                // Java float remainder keeps the sign of the dividend, and the scroll keeps
                // falling by 0.25 per frame, so negative results are shifted into 0..256. For
                // example, a scroll of -10 gives -5, which becomes 251.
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
        // Player numbers run from 1 to m_Set[21]; going past that means every player has played.
        // Any number outside 2..6, including 0, is shown as "One".
        if (m_PlayPass_Player <= m_Set[21]) {
            p_SetCol(255.0f, 255.0f, 100.0f, 1.0f);
            p_SetSize(4.0f, -3717.0f);
            p_Text(bb_.g_jscrw * .4f, .5f * bb_.g_jscrh, " PREPARE", 1.0f, 1.0f);
            p_SetCol(255.0f, 180.0f, 100.0f, 1.0f);
            p_SetSize(3.0f, -3717.0f);
            String t_txt = "One";
            int t_player = m_PlayPass_Player;
            if (t_player == 2) {
                t_txt = "Two";
            } else if (t_player == 3) {
                t_txt = "Three";
            } else if (t_player == 4) {
                t_txt = "Four";
            } else if (t_player == 5) {
                t_txt = "Five";
            } else if (t_player == 6) {
                t_txt = "Six";
            }
            p_Text(bb_.g_jscrw * .4f, .6f * bb_.g_jscrh, " Player " + t_txt, 1.0f, 1.0f);
            p_SetCol(100.0f, 180.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text(bb_.g_jscrw * .4f, .8f * bb_.g_jscrh, " Tap to Start", 1.0f, 1.0f);
        }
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
            // Because the comparison is strict, ties go to the lower-numbered player.
            while (m_n <= 6) {
                if (m_PlayPass_Score[m_n * 100] > m_s) {
                    m_w = m_n;
                    m_s = m_PlayPass_Score[m_n * 100];
                }
                m_n++;
            }
            String t_txt2 = "One";
            int t_winner = m_w;
            if (t_winner == 2) {
                t_txt2 = "Two";
            } else if (t_winner == 3) {
                t_txt2 = "Three";
            } else if (t_winner == 4) {
                t_txt2 = "Four";
            } else if (t_winner == 5) {
                t_txt2 = "Five";
            } else if (t_winner == 6) {
                t_txt2 = "Six";
            }
            p_Text(bb_.g_jscrw * .4f, .6f * bb_.g_jscrh, " Player " + t_txt2 + " Wins", 1.0f, 1.0f);
        }
        m_c = 0;
        p_SetSize(2.0f, -3717.0f);
        p_SetCol(255.0f, 0.0f, 0.0f, -3717.0f);
        if (p_Button(97, 32.0f, 32.0f, 1) != 0 && m_mdis == 0) {
            m_mdis = 1;
            m_GameMode = 4;
            p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
        }
        p_ResetDraw();
        // A tap starts mode 10. Once all players are done it goes to mode 4 instead. Either way
        // the state is saved.
        if (m_mdAll > 0 && m_mdis == 0) {
            m_GameMode = 10;
            m_mdis = 1;
            if (m_PlayPass_Player > m_Set[21]) {
                m_GameMode = 4;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            }
            p_Save();
        }
        p_PlayPass_Results();
        return 0;
    }

    public final int p_NextPlayPass() {
        if (m_PlayPass_Player < m_Set[21]) {
            p_PlaySFX(24, 1.0f, 0.5f, 0.0f);
        }
        if (m_PlayPass_Player == m_Set[21]) {
            p_PlaySFX(25, 1.0f, 1.0f, 0.0f);
        }
        m_PlayPass_Scr = 0.0f;
        // Player 0 marks a fresh session, so all per-player and best slots are cleared first.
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
                // Only the first strictly lower entry is taken, so on a tie the older score stays
                // ahead. For example, 80 against 90,80,70 gives m_u = 2. The shift below drops the
                // tenth entry.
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
            // The recent list always shifts, keeping the newest score at index 0 and dropping the
            // oldest.
            while (m_n >= 1) {
                m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
                m_n--;
            }
            m_High[m_g] = m_Score;
        }
        if (m_PlayPass_Player > 0) {
            m_i = m_PlayPass_Player * 100;
            m_PlayPass_Score[m_i] = m_Score;
            m_PlayPass_Score[m_i + 1] = m_Passed2;
            m_PlayPass_Score[m_i + 2] = m_BestCombo;
            m_PlayPass_Score[m_i + 3] = m_BestSuper;
            m_t = 0;
            // Settings 1 to 4 cap the passed, combo and super stats at 10, 25, 50 or 100. Any
            // other setting leaves them uncapped, and the score is never capped.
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
        m_PlayPass_Player++;
        p_LoadGame();
        m_GameMode = 12;
        // Both input flags are set so the press that ended the turn is not taken again by the next
        // mode.
        m_mdis = 1;
        m_kdis = 1;
        return 0;
    }

    public final String p_MyNth() {
        String t_fout = "";
        m_n = 0;
        m_m = 0;
        while (m_m <= 9) {
            // This matches on score >= entry, unlike the strict > used when inserting. A score
            // equal to an entry therefore reports that entry's place. A score below all ten
            // returns an empty string and leaves m_n at 0.
            if (m_Score >= m_High[(m_GameType - 1) * 10 + m_m] && m_n == 0) {
                m_n = m_m + 1;
            }
            m_m++;
        }
        int t_place = m_n;
        if (t_place == 1) {
            t_fout = "1st!";
        } else if (t_place == 2) {
            t_fout = "2nd";
        } else if (t_place == 3) {
            t_fout = "3rd";
        } else if (t_place == 4) {
            t_fout = "4th";
        } else if (t_place == 5) {
            t_fout = "5th";
        } else if (t_place == 6) {
            t_fout = "6th";
        } else if (t_place == 7) {
            t_fout = "7th";
        } else if (t_place == 8) {
            t_fout = "8th";
        } else if (t_place == 9) {
            t_fout = "9th";
        } else if (t_place == 10) {
            t_fout = "10th";
        }
        return t_fout;
    }

    public final int p_GameOver() {
        if (m_Ending > 0.0f) {
            // The darkness reaches its 0.3 cap at 12 frames.
            float t_floaty = m_Ending / 40.0f;
            if (t_floaty > 0.3f) {
                t_floaty = 0.3f;
            }
            p_SetCol(0.0f, 0.0f, 0.0f, t_floaty);
            p_Rect(-1.0f, -1.0f, bb_.g_jscrw + 2.0f, bb_.g_jscrh + 2.0f);
            // The bars grow 12 pixels per frame and stop at 45% of screen height; for example, a
            // value of 20 gives 240.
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
            m_c = 1;
            // Play-pass with more than one player shows no placing line.
            if (m_GameType == 20 && m_Set[21] > 1) {
                m_c = 0;
            }
            if (m_c == 1) {
                // This call is made for its side effect of setting m_n to the place found, or 0.
                // The text is fetched by a second call below.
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
        if (m_GameMode == 10) {
            m_Ending += 1.0f;
            // Each step adds a whole 1.0, so the exact test against 15 fires once on a climb that
            // starts below 15.
            if (m_Ending == 15.0f && m_EndofGame != 2) {
                p_PlaySFX(6, 1.0f, 1.0f, 0.0f);
            }
            if (m_Ending == 15.0f && m_EndofGame == 2) {
                p_PlaySFX(23, 1.0f, 1.0f, 0.0f);
            }
            if (m_Ending >= 90.0f) {
                m_GameMode = 2;
                // Dropping to 75 makes the falling branch fade the overlay over about 38 frames.
                // The overlay stays at full 0.3 darkness until the value falls below 12.
                m_Ending = 75.0f;
                if (m_GameType == 20 && m_Set[21] > 1) {
                    m_GameMode = 13;
                }
            }
        }
        if (m_GameMode != 10) {
            m_Ending -= 2.0f;
            if (m_Ending < 0.0f) {
                m_Ending = 0.0f;
            }
        }
        return 0;
    }
}

/*
 * Tests of a game with three discs. start picks 3 discs and taps start, and move taps the source
 * tower and then the target; each test checks towers, move log rows, disc positions, sounds and
 * button states. A log row reads the move number, the source and the target, 1-based, with ? until
 * the drop. SOLUTION, the seven-move sequence from tower 0 to tower 2, also drives the end panel
 * test and both solution modes.
 */
package ir.braritix.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

/** Play, win, undo, new game and the solution, on main's screen with 3 discs. */
public class PlayTest extends GameTest {
    /**
     * Tower pairs are 0-based; 7 = 2^3 − 1 moves.
     */
    private static final int[][] SOLUTION = {{0, 2}, {0, 1}, {2, 1}, {0, 2}, {1, 0}, {1, 2}, {0, 2}};

    private static main start() {
        main m = launch();
        pickDiscs(m, 3);
        tap(m._btstart.getObject());
        return m;
    }

    private static void move(main m, int from, int to) {
        tapTower(m, from);
        tapTower(m, to);
    }

    @Test
    public void liftThenDropLogsTheMoveAndPlaysSounds() throws Exception {
        main m = start();
        ShadowSoundPool pool = shadowOf(m._sound.getObject());
        pool.clearPlayed();
        tapTower(m, 0);
        assertEquals("1,1,?", row(m, 0));
        // Lifting raises the top disc, index 2, above its tower's top.
        assertTrue(m._ivdiscfg[2].getTop() < m._pntower[0].getTop());
        assertTrue(pool.wasPathPlayed(sound("beep-21.mp3")));
        tapTower(m, 2);
        assertEquals("1,1,3", row(m, 0));
        assertEquals("0,1", tower(0));
        assertEquals("2", tower(2));
        assertTrue(m._ivdiscfg[2].getTop() > m._pntower[2].getTop());
        assertTrue(pool.wasPathPlayed(sound("Click2.mp3")));
    }

    @Test
    public void illegalDropAndEmptySourceChangeNothing() throws Exception {
        main m = start();
        move(m, 0, 2);
        // After the first move, tower 1 is empty, so a click on it lifts nothing and the log keeps
        // one row.
        m._pntower[1].getObject().performClick();
        settle();
        assertEquals(1, m._tbmov._getsize());
        assertEquals(0, main._selectidx);
        // Lifting disc 1 and dropping it on tower 2, where disc 2 lies, is refused: the row stays
        // open with ?, and disc 1 stays lifted and selected.
        move(m, 0, 2);
        assertEquals("2,1,?", row(m, 1));
        assertEquals("0,1", tower(0));
        assertEquals("2", tower(2));
        assertEquals(1, main._selectidx);
        assertTrue(m._ivdiscfg[1].getTop() < m._pntower[0].getTop());
    }

    @Test
    public void winShowsTheEndPanelByMoveCount() throws Exception {
        main m = start();
        for (int[] mv : SOLUTION)
            move(m, mv[0], mv[1]);
        assertTrue(m._pnend.getVisible());
        assertTrue(m._lbend.getText().contains(" 7 "));
        assertTrue(m._lbend.getText().endsWith("  \u062a\u0628\u0631\u06cc\u06a9!"));
        tap(m._btendnew.getObject());
        tap(m._btstart.getObject());
        // Two extra moves make nine in total, more than the minimum, and the end text ends
        // differently.
        move(m, 0, 1);
        move(m, 1, 0);
        for (int[] mv : SOLUTION)
            move(m, mv[0], mv[1]);
        assertTrue(m._lbend.getText().contains(" 9 "));
        assertTrue(m._lbend.getText().endsWith("\u0628\u0647\u062a\u0631 \u0634\u062f\u0647 \u0627\u06cc\u062f."));
    }

    @Test
    public void undoTakesBackTheLastHalfMove() throws Exception {
        main m = start();
        int restTop = m._ivdiscfg[2].getTop();
        // Undo with no move logged changes nothing.
        tap(m._btundo.getObject());
        assertEquals(0, m._tbmov._getsize());
        assertEquals("0,1,2", tower(0));
        tapTower(m, 0);
        // Undo after a lift removes the open row and lowers the disc back to where it rested.
        tap(m._btundo.getObject());
        assertEquals(0, m._tbmov._getsize());
        assertEquals("0,1,2", tower(0));
        assertEquals(restTop, m._ivdiscfg[2].getTop());
        assertEquals(0, main._selectidx);
        move(m, 0, 2);
        // Undo after a full move takes back only the drop: the disc returns to tower 0 still
        // lifted, and the row reopens with ?.
        tap(m._btundo.getObject());
        assertEquals("1,1,?", row(m, 0));
        assertEquals("0,1,2", tower(0));
        assertEquals("", tower(2));
        assertTrue(m._ivdiscfg[2].getTop() < m._pntower[0].getTop());
        assertEquals(1, main._selectidx);
    }

    @Test
    public void newGameStacksTheDiscsAgain() throws Exception {
        main m = start();
        move(m, 0, 2);
        tap(m._btnew.getObject());
        assertEquals("0,1,2", tower(0));
        assertEquals("", tower(2));
        assertEquals(0, m._tbmov._getsize());
        assertTrue(m._btstart.getEnabled());
        assertFalse(m._btnew.getEnabled());
        assertFalse(m._btundo.getEnabled());
        assertTrue(m._dscspnr._getenabled());
    }

    private static void assertSolutionLogged(main m) throws Exception {
        assertEquals(7, m._tbmov._getsize());
        for (int i = 0; i < 7; i++)
            assertEquals((i + 1) + "," + (SOLUTION[i][0] + 1) + "," + (SOLUTION[i][1] + 1), row(m, i));
        assertTrue(m._btexit.getEnabled());
        assertTrue(m._btnew.getEnabled());
    }

    @Test
    public void animatedSolutionMovesEveryDisc() throws Exception {
        main m = launch();
        pickDiscs(m, 3);
        tap(m._btsolution.getObject());
        assertSolutionLogged(m);
        assertEquals("", tower(0));
        assertEquals("0,1,2", tower(2));
    }

    @Test
    public void listedSolutionLeavesTheDiscs() throws Exception {
        main m = launch();
        pickDiscs(m, 3);
        // Toggling the animate box gives a listed solution that logs the moves but moves no disc.
        tap(m._ckanimate.getObject());
        tap(m._btsolution.getObject());
        assertSolutionLogged(m);
        assertEquals("0,1,2", tower(0));
    }

    @Test
    public void discPathEndsExactlyAtItsTarget() throws Exception {
        main m = start();
        main._pointapi target = new main._pointapi();
        target.X = 37.5f;
        target.Y = 11.25f;
        // Fractional target coordinates check that the path ends exactly there; the view then
        // lands at the truncated pixels 37 and 11.
        m._mdisc._move_tower_to_point((short) 2, (short) 0, target, "*");
        main._pointapi last = (main._pointapi) m._mdisc._lstpath.Get(m._mdisc._lstpath.getSize() - 1);
        assertEquals(37.5f, last.X, 0);
        assertEquals(11.25f, last.Y, 0);
        settle();
        assertEquals(37, m._ivdiscfg[2].getLeft());
        assertEquals(11, m._ivdiscfg[2].getTop());
    }

    @Test
    public void bitsAreReadSetAndClearedOneAtATime() throws Exception {
        String bits = "";
        // Positions count from 1 at the lowest bit, so 0b11111001 reads 1,0,0,1,1,1,1,1.
        for (short pos = 1; pos <= 8; pos++)
            bits += utils._getbit(null, (short) 0b11111001, pos) ? "1" : "0";
        assertEquals("10011111", bits);
        // Setting bit 3 adds 4, turning 249 into 253; clearing bit 1 subtracts 1, giving 248.
        assertEquals((short) 0b11111101, utils._setbit(null, (short) 0b11111001, (short) 3, true));
        assertEquals((short) 0b11111000, utils._setbit(null, (short) 0b11111001, (short) 1, false));
    }
}

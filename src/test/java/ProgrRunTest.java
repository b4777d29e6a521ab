/*
 * Drives progr_run through its Swing window as JUnit tests: fields are filled, buttons clicked,
 * and results checked against what the program prints and shows. Before each test, standard output
 * is redirected into a buffer and a new program is built. After each test, output is restored and
 * every frame is disposed. A recursive search finds buttons by their text, a typing helper fills
 * several fields from one string, and a parser pulls the printed points out of the buffer for the
 * coordinate assertions.
 */
import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each job of the program, driven as a user does: fields typed, buttons found by their text and
 * clicked, results read from what O K prints and from the windows.
 */
public class ProgrRunTest {
	/**
	 * Kept so ferme can put the real standard output back after each test.
	 */
	private final PrintStream sortie = System.out;
	/**
	 * Collects everything printed during a test; points() and the line assertions read it, and a
	 * test can reset it to look only at a later O K.
	 */
	private final ByteArrayOutputStream imprime = new ByteArrayOutputStream();
	private progr_run r;
	private FrameBase f;

	@Before
	public void demarre() {
		// Autoflush makes each println reach the buffer before a test reads it.
		System.setOut(new PrintStream(imprime, true));
		r = new progr_run();
		f = r.getFrameBase();
	}

	@After
	public void ferme() {
		System.setOut(sortie);
		// Disposes every frame, including the mission table window that Table opens, so no window
		// from one test is left over for the next.
		for (Frame w : Frame.getFrames()) {
			w.dispose();
		}
	}

	/**
	 * Depth-first search that returns the first button whose text matches exactly, or null if
	 * there is none; a missing button then shows up as a NullPointerException at the caller's
	 * doClick.
	 */
	private static AbstractButton bouton(Container c, String texte) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && texte.equals(((AbstractButton) k).getText())) {
				return (AbstractButton) k;
			}
			if (k instanceof Container) {
				AbstractButton b = bouton((Container) k, texte);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}

	private static void tape(String texte, JTextField... champs) {
		// Tokens go to the fields in order, so "3 500" sets passe to 3 and ecartement to 500;
		// fewer tokens than fields throws ArrayIndexOutOfBoundsException, and extra tokens are
		// ignored.
		String[] valeurs = texte.split(" ");
		for (int i = 0; i < champs.length; i++) {
			champs[i].setText(valeurs[i]);
		}
	}

	/** Location 2 due north of Location 1, 9.75 nm away; 3 lines 500 m apart. */
	private void pointIsole() {
		// Printed in minutes, 45 30 250 becomes 45*60 + 30 + 0.25 = 2730.25, and longitude 1 0 0
		// becomes 60.0, which the first expected point checks.
		tape("45 30 250 1 0 0", f.pt1lat1(), f.pt1lat2(), f.pt1lat3(), f.pt1long1(), f.pt1long2(), f.pt1long3());
		tape("45 40 0 1 0 0", f.pt2lat1(), f.pt2lat2(), f.pt2lat3(), f.pt2long1(), f.pt2long2(), f.pt2long3());
		tape("3 500", f.passe(), f.ecartement());
	}

	/** 5.5 nm due east from the given longitude, 2 lines 1000 m apart, 90° left, then O K. */
	private void ligne(String longitude) {
		f.onglet().setSelectedIndex(1);
		tape("45 30 250 " + longitude, f.pt1bislat1(), f.pt1bislat2(), f.pt1bislat3(), f.pt1bislong1(), f.pt1bislong2(), f.pt1bislong3());
		tape("90 0 0 5.5 2 1000", f.cap1(), f.cap2(), f.cap3(), f.distance(), f.passe(), f.ecartement());
		f.actived8().doClick();
		bouton(f, "O K").doClick();
	}

	/** The points O K printed, as latitude and longitude in minutes. */
	private List<double[]> points() {
		List<double[]> pts = new ArrayList<>();
		for (String l : imprime.toString().split("\n")) {
			String[] m = l.split(" ");
			// Only lines with this ending count as points; their first two tokens are parsed as
			// latitude and longitude.
			if (l.endsWith(" 1088517467 Brunsirkel")) {
				pts.add(new double[] { Double.parseDouble(m[0]), Double.parseDouble(m[1]) });
			}
		}
		return pts;
	}

	/** A cell of the "Tableau de mission" grid; row 0 holds the headers. */
	private JTextField cellule(int ligne, int colonne) {
		// The grid fills the content pane row by row, 11 cells per row, so cell (2, 2) is
		// component 24.
		return (JTextField) r.getTableau().getContentPane().getComponent(ligne * 11 + colonne);
	}

	@Test
	public void startOpensTheWindow() {
		assertTrue(f.isShowing());
		assertEquals("Drawing parallel lines", f.getTitle());
		assertEquals("Isolated point", f.onglet().getTitleAt(0));
		assertEquals("Line", f.onglet().getTitleAt(1));
		assertEquals("90° left", f.actived8().getText());
		assertEquals("90° right", f.actived9().getText());
		for (String texte : new String[] { "Cancel", "O K", "Table" }) {
			assertNotNull(texte, bouton(f, texte));
		}
	}

	@Test
	public void okOnIsolatedPointEndsTheMainLineAtLocation2() {
		pointIsole();
		// Going right puts the third point at 60.386, where left or no choice gives 59.614 in
		// directionLeftOrNoChoiceStepsToPort.
		f.actived9().doClick();
		bouton(f, "O K").doClick();
		String[] lignes = imprime.toString().split("\n");
		assertEquals("Rute uten navn", lignes[0].trim());
		assertEquals("Plottsett 512", lignes[1].trim());
		assertEquals("2730.25 60.0 1088517467 Brunsirkel", lignes[2].trim());
		assertEquals("Navn pt6", lignes[13].trim());
		List<double[]> pts = points();
		// Three lines give two end points each.
		assertEquals(6, pts.size());
		assertEquals(2740.0, pts.get(1)[0], 1e-4);
		assertEquals(60.0, pts.get(1)[1], 1e-4);
		assertEquals(60.386, pts.get(2)[1], 1e-3);
		double[][] table = f.getEvenement().getTable();
		// Rows 1, 3 and 5 of the event table each hold 9.75 in column 2.
		for (int i = 1; i < 6; i += 2) {
			assertEquals(9.75, table[i][2], 1e-6);
		}
	}

	@Test
	public void okOnLineCarriesTheSignOfTheDegrees() {
		ligne("-1 30 0");
		List<double[]> pts = points();
		assertEquals(4, pts.size());
		assertArrayEquals(new double[] { 2730.25, -90.0 }, pts.get(0), 1e-9);
		assertArrayEquals(new double[] { 2730.2455, -82.1525 }, pts.get(1), 1e-3);
		assertArrayEquals(new double[] { 2730.785, -82.1525 }, pts.get(2), 1e-3);
		assertArrayEquals(new double[] { 2730.781, -90.0 }, pts.get(3), 1e-2);
	}

	@Test
	public void directionLeftOrNoChoiceStepsToPort() {
		pointIsole();
		bouton(f, "O K").doClick();
		assertEquals(59.614, points().get(2)[1], 1e-3);
		// Resets the buffer so the second points() call sees only the second O K.
		imprime.reset();
		f.actived8().doClick();
		bouton(f, "O K").doClick();
		assertEquals(59.614, points().get(2)[1], 1e-3);
	}

	@Test
	public void tableShowsTheLastOkOnceInDegreesMinutesSeconds() {
		ligne("1 0 0");
		// A second click must still give 66 cells, so the grid is not built twice.
		for (int clic = 0; clic < 2; clic++) {
			bouton(f, "Table").doClick();
			Tableau t = r.getTableau();
			assertEquals("Tableau de mission", t.getTitle());
			assertEquals(11 * 6, t.getContentPane().getComponentCount());
			assertTrue(bouton(t, "New").getWidth() > 0);
			assertEquals("45°30'15''", cellule(1, 1).getText());
			assertEquals("1°7'51''", cellule(2, 2).getText());
			assertEquals("45°30'47''", cellule(3, 1).getText());
			assertEquals("1°0'0''", cellule(4, 2).getText());
			assertEquals("11.539957", cellule(4, 4).getText());
		}
	}

	@Test
	public void newChainsDayEtaAndTimeToGo() {
		ligne("1 0 0");
		bouton(f, "Table").doClick();
		// Only row 1 gets a day and time; the expected times to go are counted from its 14h00, so
		// 15/07 11h03 gives 21h03.
		tape("14/07 14h00 26.6 10 1200 10 1200 10", cellule(1, 5), cellule(1, 6), cellule(1, 8), cellule(1, 9),
				cellule(2, 8), cellule(2, 9), cellule(3, 8), cellule(3, 9));
		bouton(r.getTableau(), "New").doClick();
		String[] attendu = { "14/07 15h00 1h00", "15/07 11h03 21h03", "16/07 7h36 41h36" };
		for (int i = 2; i <= 4; i++) {
			assertEquals(attendu[i - 2], cellule(i, 5).getText() + " " + cellule(i, 6).getText() + " " + cellule(i, 7).getText());
		}
	}

	@Test
	public void cancelPrintsAndEndsTheProgram() {
		int[] statut = { -1 };
		// Records the exit status and throws instead of letting System.exit stop the test JVM;
		// every other permission is allowed.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int status) {
				statut[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			assertThrows(SecurityException.class, bouton(f, "Cancel")::doClick);
		} finally {
			// Removed in finally so the later tests run without the manager.
			System.setSecurityManager(null);
		}
		assertEquals(1, statut[0]);
		assertEquals("closing program", imprime.toString().trim());
	}

	@Test
	public void okOnIsolatedPointCarriesTheSignOfTheDegrees() {
		tape("-12 30 500 -1 30 0", f.pt1lat1(), f.pt1lat2(), f.pt1lat3(), f.pt1long1(), f.pt1long2(), f.pt1long3());
		tape("-12 40 0 -1 30 0 1 500", f.pt2lat1(), f.pt2lat2(), f.pt2lat3(), f.pt2long1(), f.pt2long2(), f.pt2long3(), f.passe(), f.ecartement());
		bouton(f, "O K").doClick();
		// Signs carry into minutes: -(12*60 + 30 + 0.5) = -750.5.
		assertArrayEquals(new double[] { -750.5, -90.0 }, points().get(0), 1e-9);
		assertEquals(-760.0, points().get(1)[0], 1e-4);
	}

	@Test
	public void okEndsOnAFieldThatIsNotANumber() {
		pointIsole();
		// The letter o in place of a zero makes number parsing fail before anything is printed.
		f.pt2lat2().setText("4o");
		assertThrows(NumberFormatException.class, bouton(f, "O K")::doClick);
		assertFalse(imprime.toString().contains("Rute uten navn"));
	}
}

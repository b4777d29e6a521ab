/*
 * Tabbed pane that adds nothing to JTabbedPane's default behaviour.
 */
import javax.swing.JTabbedPane;

public class tabbed extends JTabbedPane{
	public tabbed() {
	}
}

import javax.swing.JTextField;

/**
 * Text field created with initial text and a column count.
 */
public class text extends JTextField {
	public text(String p1,int p2) {
		super(p1,p2);
		
	}
}

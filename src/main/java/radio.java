/*
 * Radio button with the given label, made through the JRadioButton constructor.
 */
import javax.swing.JRadioButton;

public class radio extends JRadioButton{
	public radio(String texte) {
		super(texte);
	}
}

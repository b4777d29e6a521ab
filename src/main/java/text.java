/*
 * Text field built with initial text and a column width, as JTextField.
 */
import javax.swing.JTextField;

public class text extends JTextField {
	public text(String texte,int colonnes) {
		super(texte,colonnes);
		
	}
}

/*
 * Button whose clicks go to the given Evenement listener; it keeps the FrameBase.
 */
import javax.swing.JButton;

public class bouton extends JButton{
	private FrameBase pont;
	
	public bouton(String texte,progr_run lprogr_run,Evenement lt,FrameBase lref) {
		super(texte);
		
		pont=lref;
		addActionListener(lt);
	}

}

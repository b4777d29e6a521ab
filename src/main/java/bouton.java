import javax.swing.JButton;

public class bouton extends JButton{
	private FrameBase pont;
	
	/**
	 * Keeps the FrameBase reference and sends clicks to the shared Evenement listener.
	 */
	public bouton(String p1,progr_run lprogr_run,Evenement lt,FrameBase lref) {
		super(p1);
		
		pont=lref;
		addActionListener(lt);
	}

}

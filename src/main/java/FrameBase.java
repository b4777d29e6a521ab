import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Main window. Evenement reads its inputs through the accessors below, so each accessor must
 * return the field placed at the matching spot in the layout.
 */
public class FrameBase
    extends JFrame {
			private text o2; //object text 000 cap°
			private text o4; //object text 00 longueur en miles
			private text o6; //object text 00 cap'
			private text o8; //object text 00 cap''

            private text m2; //object text 000 lat °
			private text m4; //object text 000 long °
			private text m6; //object text 00 lat '
			private text m8; //object text 00 lat ''
			private text m11; //object text 00 long '
			private text m13; //object text 00 long ''

			private text j2; //object text 000 lat °
			private text j4; //object text 000 long °
			private text j6; //object text 00 lat '
			private text j8; //object text 00 lat ''
			private text j11; //object text 00 long '
			private text j13; //object text 00 long ''

			private text h2; //object text 000 lat °
			private text h4; //object text 000 long °
			private text h6; //object text 00 lat '
			private text h8; //object text 00 lat ''
			private text h11; //object text 00 long '
			private text h13; //object text 00 long ''

			private text d2; //object nombre passe

			private text d5; //object text écartement en mètres

			private radio d8; //bouton direction gauche
			private radio d9; //bouton direction droite

			private tabbed second; //object onglet


			private progr_run r;
			private Evenement plot;

    public FrameBase(progr_run r) {
        super("Drawing parallel lines");

		this.r = r;
        setSize(500, 500);

        Container contentPane = getContentPane();
        // Five rows, filled in the order of the adds below: title, tabs, caption, settings grid,
        // buttons.
        contentPane.setLayout(new GridLayout(5, 1)); //définition d'une grille 5 par 1

		JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout(FlowLayout.CENTER));

		second = new tabbed();
		
		JPanel panel1 = new JPanel();
		panel1.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayout(3, 3)); //définition d'une grille 3 par 3
		
		JPanel panel3 = new JPanel();
        panel3.setLayout(new FlowLayout(FlowLayout.RIGHT));


		JPanel panel4 = new JPanel();
		// Two columns side by side, 50 pixels apart.
		panel4.setLayout(new GridLayout(1, 2, 50, 0)); //définition d'une grille 1 par 2

		JPanel panel5 = new JPanel();
		panel5.setLayout(new GridLayout(2, 1)); //définition d'une grille 2 par 1
		
		JPanel panel6 = new JPanel();
		// Two rows of six cells each: label, degrees, °, minutes, ' , and a third field. Evenement
		// reads the third field as thousandths of a minute.
		panel6.setLayout(new GridLayout(2, 6)); //définition d'une grille 2 par 6

		
		JPanel panel7 = new JPanel();
		panel7.setLayout(new GridLayout(2, 1)); //définition d'une grille 2 par 1
		
		JPanel panel8 = new JPanel();
		panel8.setLayout(new GridLayout(2, 6)); //définition d'une grille 2 par 6



		JPanel panel9 = new JPanel();
		panel9.setLayout(new GridLayout(1, 2, 50, 0)); //définition d'une grille 1 par 2

		JPanel panel10 = new JPanel();
		panel10.setLayout(new GridLayout(2, 1)); //définition d'une grille 2 par 1
		
		JPanel panel11 = new JPanel();
		panel11.setLayout(new GridLayout(2, 6)); //définition d'une grille 2 par 6


		JPanel panel12 = new JPanel();
		panel12.setLayout(new GridLayout(2, 1)); //définition d'une grille 2 par 1
		
		JPanel panel13 = new JPanel();
		panel13.setLayout(new GridLayout(2, 6)); //définition d'une grille 2 par 6

		JLabel label = new JLabel("Location 1");
		JLabel label1 = new JLabel("Location 2");
		JLabel label2 = new JLabel("Line location");
		JLabel label3 = new JLabel("Caracteristics");

		contentPane.add(panel);

		contentPane.add(second);
		contentPane.add(panel1);
		contentPane.add(panel2);
		contentPane.add(panel3);

		//onglet1
		second.add(panel4);
		panel4.add(panel5);
		panel4.add(panel7);

		panel5.add(label);
		panel5.add(panel6);

		panel7.add(label1);
		panel7.add(panel8);
		//onglet2
		second.add(panel9);
		panel9.add(panel10);
		panel9.add(panel12);
		panel10.add(label2);
		panel10.add(panel11);
		
		
		panel12.add(label3);
		panel12.add(panel13);



		JLabel label4 = new JLabel("Defining main line"); //création ligne
		JLabel label5 = new JLabel("Caracteristics"); //création ligne
		
		JLabel label6 = new JLabel("Lines number");
		// Read with Integer.parseInt as the number of main legs. The table gets twice that many
		// rows.
		d2 = new text("00",4);

		JLabel label7 = new JLabel(""); //création ligne

		JLabel label8 = new JLabel("Lines spacing");
		// In metres; Evenement divides it by 1852 to get nautical miles.
		d5 = new text("000",4);

		JLabel label9 = new JLabel("Meters");

		JLabel label10 = new JLabel("Direction");
		d8 = new radio("90° left");
		d9 = new radio("90° right");
		// The group keeps d8 and d9 exclusive. Neither starts selected, and Evenement checks only
		// d9, so making no choice acts as 90° left.
		ButtonGroup group = new ButtonGroup();
		
		// Created before the buttons, since each button is given this listener.
		plot = new Evenement(this, r);

		JLabel label11 = new JLabel("");
		// Button texts must stay equal to the strings Evenement compares.
		bouton lbouton = new bouton("Cancel", r, plot, this);
		JLabel label12 = new JLabel("");
		bouton lbouton1 = new bouton("O K", r, plot, this);
		bouton lbouton2 = new bouton("Table", r, plot, this);


				
		JLabel label13 = new JLabel("Lat");
		h2 = new text("000",3);
		JLabel label14 = new JLabel("  °");
		h6 = new text("00",2);
		JLabel label15 = new JLabel(" ' ,");
		h8 = new text("00",2);

		JLabel label16 = new JLabel("Long");
		h4 = new text("000",3);
		JLabel label17 = new JLabel("  °");
		h11 = new text("00",2);
		JLabel label18 = new JLabel(" ' ,");
		h13 = new text("00",2);
				
		JLabel label19 = new JLabel("Lat");
		j2 = new text("000",3);
		JLabel label20 = new JLabel("  °");
		j6 = new text("00",2);
		JLabel label21 = new JLabel(" ' ,");
		j8 = new text("00",2);

		JLabel label22 = new JLabel("Long");
		j4 = new text("000",3);
		JLabel label23 = new JLabel("  °");
		j11 = new text("00",2);
		JLabel label24 = new JLabel(" ' ,");
		j13 = new text("00",2);

		JLabel label25 = new JLabel("Lat");
		m2 = new text("000",3);
		JLabel label26 = new JLabel("  °");
		m6 = new text("00",2);
		JLabel label27 = new JLabel(" ' ,");
		m8 = new text("00",2);

		JLabel label28 = new JLabel("Long");
		m4 = new text("000",3);
		JLabel label29 = new JLabel("  °");
		m11 = new text("00",2);
		JLabel label30 = new JLabel(" ' ,");
		m13 = new text("00",2);
								
		JLabel label31 = new JLabel("Cap");
		o2 = new text("000",3);
		JLabel label32 = new JLabel("  °");
		o6 = new text("00",2);
		JLabel label33 = new JLabel(" ' ,");
		o8 = new text("00",2);
				
		JLabel label34 = new JLabel("Length");
		// Parsed as a double in nautical miles, so decimals are accepted here, unlike in the
		// degree fields.
		o4 = new text("00",10);
		JLabel label35 = new JLabel("Miles");
				
		JLabel label36 = new JLabel(""); //création ligne
		JLabel label37 = new JLabel(""); //création ligne
		JLabel label38 = new JLabel(""); //création ligne
				
        
		panel.add(label4); //jlabel add +label4
		// Tab order matters: Evenement treats index 0 as "Isolated point" and any other index as
		// "Line".
		second.add("Isolated point", panel4); //onglet add +panel4
		second.add("Line", panel9);
		panel1.add(label5); //jlabel add +label5

		group.add(d8);
		group.add(d9);
		// Three rows of three: passes, spacing with its unit, and direction with the two buttons.
		panel2.add(label6); //jlabel add +label6 lines number
		panel2.add(d2); //jlabel add +d2
		panel2.add(label7); //jlabel add +label7 ligne vide
		
		panel2.add(label8); //jlabel add +label8 lines gap
		panel2.add(d5); //jlabel add +d5
		panel2.add(label9); //jlabel add +label9 meters
				
		panel2.add(label10); //jlabel add +label10 Direction
		panel2.add(d8); //jlabel add +d8 gauche
		panel2.add(d8); //jlabel add +d8 gauche
		panel2.add(d9); //jlabel add +d9 droite
				
		panel3.add(label11); //jlabel add +label11
		panel3.add(lbouton); //jlabel add +lbouton
		panel3.add(label12); //jlabel add +label12
		panel3.add(lbouton1); //jlabel add +lbouton1
		panel3.add(lbouton2); //jlabel add +lbouton2
				
		panel6.add(label13); //jlabel add +label13
		panel6.add(h2); //jlabel add +h2
		panel6.add(label14); //jlabel add +label14
		panel6.add(h6); //jlabel add +h6
		panel6.add(label15); //jlabel add +label15
		panel6.add(h8); //jlabel add +h8
		
		panel6.add(label16); //jlabel add +label16
		panel6.add(h4); //jlabel add +h4
		panel6.add(label17); //jlabel add +label17
		panel6.add(h11); //jlabel add +h11
		panel6.add(label18); //jlabel add +label18
		panel6.add(h13); //jlabel add +h13
				
		panel8.add(label19); //jlabel add +label19
		panel8.add(j2); //jlabel add +j2
		panel8.add(label20); //jlabel add +label20
		panel8.add(j6); //jlabel add +j6
		panel8.add(label21); //jlabel add +label21
		panel8.add(j8); //jlabel add +j8
		
		panel8.add(label22); //jlabel add +label22
		panel8.add(j4); //jlabel add +j4
		panel8.add(label23); //jlabel add +label23
		panel8.add(j11); //jlabel add +j11
		panel8.add(label24); //jlabel add +label24
		panel8.add(j13); //jlabel add +j13

		panel11.add(label25); //jlabel add +label25
		panel11.add(m2); //jlabel add +m2
		panel11.add(label26); //jlabel add +label26
		panel11.add(m6); //jlabel add +m6
		panel11.add(label27); //jlabel add +label27
		panel11.add(m8); //jlabel add +m8
		
		panel11.add(label28); //jlabel add +label28
		panel11.add(m4); //jlabel add +m4
		panel11.add(label29); //jlabel add +label29
		panel11.add(m11); //jlabel add +m11
		panel11.add(label30); //jlabel add +label30
		panel11.add(m13); //jlabel add +m13

		panel13.add(label31); //jlabel add +label31
		panel13.add(o2); //jlabel add +o2
		panel13.add(label32); //jlabel add +label32
		panel13.add(o6); //jlabel add +o6
		panel13.add(label33); //jlabel add +label33
		panel13.add(o8); //jlabel add +o8
		
		panel13.add(label34); //jlabel add +label34
		panel13.add(o4); //jlabel add +o4
		panel13.add(label35); //jlabel add +label35
		panel13.add(label36); //jlabel add +label36
		panel13.add(label37); //jlabel add +label37
		panel13.add(label38); //jlabel add +label38
				
        // Closing the window exits the JVM, as Cancel does.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); //ferme logiciel en quittant la frame
       
        setVisible(true); //affiche la frame
    }
   	
	/**
	 * Returns the listener the buttons share.
	 */
	public Evenement getEvenement(){
		return plot;
	}
	
	public void affiche(){ //afichage
        setVisible(true);
    }

	/**
	 * Like affiche, this shows the frame.
	 */
	public void annule(){ //afichage
       setVisible(true);
    }

	public JTabbedPane onglet(){
		return second;
	}

	/**
	 * First point of tab 0: lat1 and long1 are degrees, lat2 and long2 minutes, lat3 and long3
	 * thousandths. Only the degrees carry a sign.
	 */
	public JTextField pt1lat1(){
		return h2;
	}
	public JTextField pt1lat2(){
		return h6;
	}
	public JTextField pt1lat3(){
		return h8;
	}
	public JTextField pt1long1(){
		return h4;
	}
	public JTextField pt1long2(){
		return h11;
	}
	public JTextField pt1long3(){
		return h13;
	}

	public JTextField pt2lat1(){
		return j2;
	}
	public JTextField pt2lat2(){
		return j6;
	}
	public JTextField pt2lat3(){
		return j8;
	}
	public JTextField pt2long1(){
		return j4;
	}
	public JTextField pt2long2(){
		return j11;
	}
	public JTextField pt2long3(){
		return j13;
	}	

	/**
	 * Start point of the second tab, with the same three-field split.
	 */
	public JTextField pt1bislat1(){
		return m2;
	}
	public JTextField pt1bislat2(){
		return m6;
	}
	public JTextField pt1bislat3(){
		return m8;
	}
	public JTextField pt1bislong1(){
		return m4;
	}
	public JTextField pt1bislong2(){
		return m11;
	}
	public JTextField pt1bislong3(){
		return m13;
	}

	/**
	 * Course in degrees, minutes and thousandths; Evenement negates it before use.
	 */
	public JTextField cap1(){
		return o2;
	}
	public JTextField cap2(){
		return o6;
	}
	public JTextField cap3(){
		return o8;
	}
	public JTextField distance(){
		return o4;
	}

	public JTextField ecartement(){
		return d5;
	}

	public JTextField passe(){
		return d2;
	}

	public JRadioButton actived8(){
		return d8;
	}
	public JRadioButton actived9(){
		return d9;
	}
		
}

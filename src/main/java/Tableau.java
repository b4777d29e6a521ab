/*
 * Shows a route as a mission table in its own window and works out timing along it. The
 * constructor only calls actionPasser on the progr_run and sizes the hidden frame;
 * afficheAvecDonnees later fills it with one row per point from an array of coordinates and leg
 * lengths. The editable cells of each row are kept in b and the point count in taille. The New
 * button's listener reads those later, on the event thread: it takes the user's day, ETA, stop and
 * speed values and writes day, ETA and time to go into each following row, one row after another.
 */
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Tableau extends JFrame{
	private progr_run r;
	private Tableau pont2;
	private int nbrpasse;
	/**
	 * Row counter while the grid is built; it equals the loop index, so 0 marks the first point
	 * and lad.length-1 the last.
	 */
	private int x;
	private String h;
	
	private int deg1;
	private int m1fin;
	private int s1bis;
	
	private int deg2;
	private int m2fin;
	private int s2bis;
	
	
	private double dist;
	/**
	 * Running total of leg lengths while rows are built; reset to 0 at each call.
	 */
	private float distint;
	private float distbis;

	private String nouvo;
	/**
	 * Per point, the cells the listener reads and writes: 0 leg length, 1 day, 2 ETA, 3 time to
	 * go, 4 stop in minutes, 5 speed in knots.
	 */
	private text[][] b;
	
	private double vit;
	private double ttl;
	private double ladist;
	private double stop;
	private int j;
	private int p;
	private double tpheure;
	private int nbrheure;
	private long realmin;
	private double day;
	private double day1;
	private double dif;
	private int day2;
	private int dif2;
	private int nbrheure2;
	/**
	 * Number of points of the last grid shown; bounds the listener's loop.
	 */
	private int taille;
	private double tpheure2;
	private int nbrheurebis;
	private long realminbis;
	private double ttlfinal;
	private double ttl1;
	private double ttl2;
	private double init;
	private double ttlbis;
	private double difference;
	private double tpheurevrai;	
	
	public Tableau (progr_run lprogr_run,Evenement levt) {
		super("Tableau de mission");
		// At this point progr_run.getTableau still returns the previous Tableau, since newtableau
		// stores this one only after the constructor returns.
		lprogr_run.actionPasser();
	    setSize(1000,500);
	    setVisible(false);
	}
    
	/**
	 * Each lad row holds latitude and longitude in minutes, then the length in nm of the leg
	 * ending at that point. The grid has a header row, one row per point and a button row, with 11
	 * cells each. Each call replaces the grid of the previous one.
	 */
	public void afficheAvecDonnees(double[][] lad) {
        
        setVisible(true);
        setSize(1000,500);
        Container c = getContentPane();
        // Drops the previous grid, with its New button and listener, before the new one is laid
        // out.
        c.removeAll();
        distint = 0;
        // The 11 cells added to each row must match the 11 columns, or the rows shift in the grid.
        c.setLayout(new GridLayout(lad.length+2,11));
        b = new text[lad.length][6];
        
    	taille = lad.length;
    	
        JLabel label = new JLabel("#point");
        JLabel label1 = new JLabel("Latitude"); 
        JLabel label2 = new JLabel("Longitude"); 
        JLabel label3 = new JLabel("Length (nm)"); 
        JLabel label4 = new JLabel("Total length(nm)");
        JLabel label5 = new JLabel("Day");
        JLabel label6 = new JLabel("ETA");
        JLabel label7 = new JLabel("TTG");
        JLabel label8 = new JLabel("Stop(min)");
        JLabel label9 = new JLabel("Speed(noeuds)");
        JLabel label10 = new JLabel("Contents");
     
        c.add(label);      
        c.add(label1);
        c.add(label2);
        c.add(label3);
        c.add(label4);
        c.add(label5); 
        c.add(label6);
        c.add(label7);
        c.add(label8); 
        c.add(label9);
        c.add(label10);

        x=0;
     // The inner loop goes once over all points and leaves x at lad.length, so the do body runs
     // once; with no points nothing is added and the loop still ends.
     do {   
    	for(int i=0; i<lad.length; i++) { 
    	
    		JTextField point = new JTextField();
            point.setEditable(false);  
            point.setText("Point" + (x+1));
            
            // coordinates are given in minutes; shown as degrees, minutes and seconds
            JTextField degm1 = new JTextField();
            degm1.setEditable(false);
            // Minutes are rounded once to whole seconds, then split: 2730.25 min gives 163815'',
            // shown as 45°30'15''.
            s1bis = (int) Math.round(Math.abs(lad[i][0])*60);
            deg1 = (int) Math.signum(lad[i][0]) * (s1bis/3600);
            m1fin = s1bis/60%60;
            s1bis = s1bis%60;
            degm1.setText(String.valueOf(deg1)  + "°" + String.valueOf(m1fin) + "'" + String.valueOf(s1bis) + "''" );
            

            JTextField degm2 = new JTextField();
            degm2.setEditable(false);
            s2bis = (int) Math.round(Math.abs(lad[i][1])*60);
            deg2 = (int) Math.signum(lad[i][1]) * (s2bis/3600);
            m2fin = s2bis/60%60;
            s2bis = s2bis%60;
     
            
            degm2.setText(String.valueOf(deg2) + "°" + String.valueOf(m2fin) + "'" + String.valueOf(s2bis)+ "''" );
           
           
            b[i][0] = new text("",6);
            b[i][0].setEditable(false);
            dist = lad[i][2];
            distbis = (float) dist;
            b[i][0].setText(String.valueOf(distbis));
            
            
            JTextField mvestime = new JTextField();
            mvestime.setEditable(false);
            // Total length so far, the first leg included: legs 12.5 and 30 show 12.5 then 42.5.
            distbis = distint + distbis;
            mvestime.setText(String.valueOf(distbis));

            // Only the first point takes a typed day and departure time; later rows are filled by
            // the New button.
            b[i][1] = new text("jj/mm",12);
            if(x==0) {
            	b[i][1].setEditable(true);
            } else {
            	b[i][1].setEditable(false);
            }	
    
          	b[i][2] = new text("00h00",6);
           	if (x==0){
           		b[i][2].setEditable(true);
           	} else {
           		b[i][2].setEditable(false);
           	}
           	
            // The first point's time to go starts at 00h00, which the listener reads as the base;
            // later rows stay empty until computed.
            if(x==0){
            	 b[i][3] = new text("00h00", 8);
                 b[i][3].setEditable(false);
            } else {
            	b[i][3] = new text("", 8);
            	b[i][3].setEditable(false);
            }
            
            b[i][4] = new text("0",6); 
            // The last point has no leg after it, so its stop and speed cells are blank and
            // read-only.
            if (x==(lad.length-1)) {
            	b[i][4].setEditable(false);
            	b[i][4].setText("");
            } 
            else {
            b[i][4].setEditable(true);
            
            }
            
            
            b[i][5] = new text("0",6); 
            if (x==(lad.length-1)) {
            	b[i][5].setEditable(false);
            	b[i][5].setText("");
            } else {	
            	b[i][5].setEditable(true);
            }
            
            JTextField contents = new JTextField("",10);
            contents.setEditable(true);  
            
            distint = distbis;
            
            c.add(point);     
    		c.add(degm1);
    		c.add(degm2);
    		c.add(b[i][0]);
    		c.add(mvestime);
    		c.add(b[i][1]);
    		c.add(b[i][2]);
    		c.add(b[i][3]);
    		c.add(b[i][4]);
    		c.add(b[i][5]);
    		c.add(contents);
    		
    		x++;
    	}
      	} while (x <lad.length);
     
        JLabel label12 = new JLabel(""); 
        JLabel label13 = new JLabel(""); 
        JLabel label14 = new JLabel(""); 
        JLabel label15 = new JLabel("");
        JLabel label16 = new JLabel(""); 
        JLabel label17 = new JLabel(""); 
        JLabel label18 = new JLabel(""); 
        JLabel label19 = new JLabel("");
        JLabel label20 = new JLabel(""); 
        JLabel label21 = new JLabel(""); 
        
		JButton renouveler = new JButton("New"); 
        
        c.add(label12);
        c.add(label13);
        c.add(label14);
        c.add(label15);
        c.add(label16);
        c.add(label17); 
        c.add(label18);
        c.add(label19);
        c.add(label20); 
        c.add(label21);
        c.add(renouveler);
        // Lays out the components added to the already visible frame.
        validate();
        
        // recomputes day, ETA and cumulated time to go for each following point
        renouveler.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
            
            	// The running total restarts at each click, so pressing New again recomputes from
            	// the first point.
            	realminbis = 0;
                nbrheurebis = 0;
            	ttlbis = 0;
            	
            	// Rows go in order because each leg starts from the day and ETA written into row i
            	// by the step before; speed and stop come from row i, the distance from row p.
            	for(int i=0; i<taille-1; i++){
                p = i+1;
          		
          		// Double.parseDouble throws NumberFormatException on text that is not a number,
          		// ending the click's work at that row; a speed of 0 gives an infinite time.
          		vit = Double.parseDouble(b[i][5].getText());
                ladist = Double.parseDouble(b[p][0].getText());
                stop = Double.parseDouble(b[i][4].getText());
                // Text like 14h30 becomes 14.30, split into whole hours and a fraction; 0.30 over
                // 0.6 gives 0.5 h.
                h = b[i][2].getText().replace('h','.');
                tpheure = Double.parseDouble(h);
                tpheurevrai = (int) tpheure;
                tpheure2 = (tpheure-tpheurevrai)/0.6;
                
                // Arrival in hours: 30 nm at 10 knots with a 30 min stop, leaving at 14h30, gives
                // 3 + 0.5 + 14.5 = 18.0, written 18h00.
                ttl = (ladist/vit) + (stop/60) + (tpheurevrai + tpheure2);
          		
                // Rounded once to the minute, so that 14h59.6 becomes 15h00.
                realmin = Math.round(ttl*60);
                nbrheure = (int) (realmin/60);
                realmin = realmin%60;
                
                // Past midnight the day goes up by one and 24 is taken off once, so "14/07"
                // becomes "15/07".
                if (nbrheure > 23 ){
                	nouvo = b[p-1][1].getText();
                	nouvo = nouvo.replace('/','.');
		     		day = Double.parseDouble(nouvo);
		     		day1 = ((int) day)+1;
		     		dif = (Math.round((day - day1 + 1)*100));
		     		day2 = ((int) day1);
		     		dif2 = ((int) dif);
                	
                	nbrheure2 = nbrheure-24;
          			b[p][1].setText(String.valueOf(day2) + "/"+String.format("%02d", dif2));
          			b[p][2].setText(String.valueOf(nbrheure2) + "h"+String.format("%02d", realmin));
          			
                }
          			
                else {
                	b[p][2].setText(String.valueOf(nbrheure) + "h"+String.format("%02d", realmin));
          			b[p][1].setText(String.valueOf(b[i][1].getText()));
                	}
               
                // Leg duration in hours, from the rounded arrival before 24 is taken off, so a leg
                // past midnight stays positive: leaving 22h00 and arriving at 25.0 gives 3.0.
                difference = (nbrheure + realmin/60.0) - (tpheurevrai + tpheure2) ;
                
          		nouvo = b[i][3].getText();
               nouvo = nouvo.replace('h','.');
               init = Double.parseDouble(nouvo);
               // Adds the leg to the running time to go carried in nbrheurebis and realminbis:
               // 3h30 then a leg of 2.25 h gives 5h45.
               ttlbis = (difference + nbrheurebis + realminbis/60.0);
               realminbis = Math.round(ttlbis*60);
               nbrheurebis = (int) (realminbis/60);
               realminbis = realminbis%60;
               b[p][3].setText(String.valueOf(nbrheurebis) + "h"+String.format("%02d", realminbis));
            
            }
            } 
        }       ); 
        
        
	}
}

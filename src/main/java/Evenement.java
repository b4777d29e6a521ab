import static java.lang.Math.*;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Listener for the Cancel, O K and Table buttons of FrameBase. O K computes the points of the
 * parallel lines and keeps them in table.
 */
class Evenement implements ActionListener{

    private progr_run r;
    private FrameBase pont;
    private int nbrpasse;
    private double ecart;
	private double ecart1;
	private double radecart;
	private double radcvtdist;

	private int cvt1lat1;
    private int cvt1long1;
    private int cvt2lat1;
	private int cvt2long1;
	
	private double cvt1lat2;
    private double cvt1long2;
    private double cvt2lat2;
	private double cvt2long2;
	
	private double cvt1lat3;
    private double cvt1long3;
    private double cvt2lat3;
	private double cvt2long3;
	
	private double pt1lat;
	private double pt1long;
	private double pt2lat;
	private double pt2long;
	
	private double radpt1lat;
	private double radpt1long;
	private double radpt2lat;
	private double radpt2long;
    private double radcap, cappt, cvtdist;

    private int cvtcap1;
    private double cvtcap2;
	private double cvtcap3;
	
	private double capint1, capint2;
	private double radcapint1, radcapint2;
	private double lat1tr1;
	private double lat1tr2;
	private double long1tr1;
	private double long1tr2;
	private double finallat1;
	private double finallong1;
	private int x;
	private int y;
	private double finallat2;
	private double finallong2;
	private double x2;
	private double y2;
	private double lat2;	
	private double long2;
	private double lat2tr1;
	private double lat2tr2;
	private double long2tr1;
	private double long2tr2;
	private int i;
	private double[][] table;

	

    public Evenement(FrameBase pont, progr_run r) {
        this.r = r;
        this.pont = pont;
       
    }

    public void actionPerformed(ActionEvent e) {	
		 
        // Buttons are matched by their text, which must equal the labels given in FrameBase. A
        // source that is not a JButton fails the cast.
        if (((JButton)e.getSource()).getText().equals("Cancel")){
			System.out.println("closing program");
			r.actionAnnuler();
        	// Ends the JVM, so the checks below never run after Cancel.
        	System.exit(1); 

			
		}

		if (((JButton)e.getSource()).getText().equals("Table")){
			r.actionPasser();
			// Shows the table built by the last O K press. The field is null before the first one.
			r.getTableau().afficheAvecDonnees(table);
			
		}

		if (((JButton)e.getSource()).getText().equals("O K")){
				
				r.newtableau();
				
				r.actionPasser();
				// parseInt throws NumberFormatException on text that is not an integer, which ends
				// the action with only the earlier fields set.
				nbrpasse = Integer.parseInt(pont.passe().getText());
				// Rows hold the start plus 2*nbrpasse-1 loop points, so exactly 2*nbrpasse rows
				// get filled. Columns hold latitude in minutes, longitude in minutes and the leg
				// length in nautical miles; row 0 keeps 0 in column 2. With 0 passes the array has
				// no rows and the write to row 0 throws; a negative count throws here.
				table = new double[2*nbrpasse][3];
			

				r.actionEcarter();
				ecart1 = Double.parseDouble(pont.ecartement().getText());
				// Converts metres to nautical miles, then to radians, one nautical mile being one
				// minute of arc. 1852 m gives 1, then PI/10800, about 0.000291.
				ecart = ecart1/1852.0;
				radecart = (ecart * PI)/(180.0*60.0);


			// Tab 0 takes two positions and derives the course and length from them. The other tab
			// reads a start, a course and a length directly.
			if (pont.onglet().getSelectedIndex()==0){//position point isolé
			
				
				
					r.actionRetourner1lat1(); //Déclaration d'action vers r
					r.actionRetourner1lat2(); //Déclaration d'action vers r
					r.actionRetourner1lat3(); //Déclaration d'action vers r
					r.actionRetourner1long1(); //Déclaration d'action vers r
					r.actionRetourner1long2(); //Déclaration d'action vers r
					r.actionRetourner1long3(); //Déclaration d'action vers r
					r.actionRetourner2lat1(); //Déclaration d'action vers r
					r.actionRetourner2lat2(); //Déclaration d'action vers r
					r.actionRetourner2lat3(); //Déclaration d'action vers r
					r.actionRetourner2long1(); //Déclaration d'action vers r
					r.actionRetourner2long2(); //Déclaration d'action vers r
					r.actionRetourner2long3(); //Déclaration d'action vers r

					
					cvt1lat1  = Integer.parseInt(pont.pt1lat1().getText()); //conversion valeur lat vers un int
					cvt1long1 = Integer.parseInt(pont.pt1long1().getText());
					cvt1lat2  = Integer.parseInt(pont.pt1lat2().getText());
					cvt1long2 = Integer.parseInt(pont.pt1long2().getText());
					cvt1lat3  = Integer.parseInt(pont.pt1lat3().getText());
					cvt1long3 = Integer.parseInt(pont.pt1long3().getText());	
										
					cvt2lat1  = Integer.parseInt(pont.pt2lat1().getText()); //conversion valeur lat vers un int
					cvt2long1 = Integer.parseInt(pont.pt2long1().getText());
					cvt2lat2  = Integer.parseInt(pont.pt2lat2().getText());
					cvt2long2 = Integer.parseInt(pont.pt2long2().getText());
					cvt2lat3  = Integer.parseInt(pont.pt2lat3().getText());
					cvt2long3 = Integer.parseInt(pont.pt2long3().getText());
					
						// The sign of the degrees carries to the minutes and thousandths, so -12°
						// 30' 500 gives -12 - 0.5 - 0.00833 = -12.50833. A degree field of 0 takes
						// the positive branch.
						if(cvt1lat1<0){
							pt1lat = cvt1lat1 - cvt1lat2/60.0 - (cvt1lat3 * 0.001)/60.0;//transformation en degrés
						}else{
							// The third field counts thousandths of a minute, so 45° 30' 250 gives
							// 45 + 0.5 + 0.25/60 = 45.504167.
							pt1lat = cvt1lat1 + cvt1lat2/60.0 + (cvt1lat3 * 0.001)/60.0;//transformation en degrés
						}
						
						if(cvt2lat1<0){
							pt2lat = cvt2lat1 - cvt2lat2/60.0 - (cvt2lat3 * 0.001)/60.0;//transformation en degrés
						}else{
							pt2lat = cvt2lat1 + cvt2lat2/60.0 + (cvt2lat3 * 0.001)/60.0;//transformation en degrés
						}
						
						if(cvt1long1<0){
							pt1long = cvt1long1 - cvt1long2/60.0 - (cvt1long3 * 0.001)/60.0;//transformation en degrés
						}else{
							pt1long = cvt1long1 + cvt1long2/60.0 + (cvt1long3 * 0.001)/60.0;//transformation en degrés
						}
						
						if(cvt2long1<0){
							pt2long = cvt2long1 - cvt2long2/60.0 - (cvt2long3 * 0.001)/60.0;//transformation en degrés
						}else{
							pt2long = cvt2long1 + cvt2long2/60.0 + (cvt2long3 * 0.001)/60.0;//transformation en degrés
						}
				
					radpt1lat = toRadians(pt1lat); //transformation en rad.
					radpt1long = toRadians(pt1long); //transformation en rad.
					radpt2lat = toRadians(pt2lat); //transformation en rad.
					radpt2long = toRadians(pt2long); //transformation en rad.
					
						radcvtdist = 2*asin(sqrt(sin((radpt1lat - radpt2lat)/2.0) * sin((radpt1lat - radpt2lat)/2.0)+(cos(radpt1lat) * cos(radpt2lat)*sin((radpt1long-radpt2long)/2.0) * sin((radpt1long-radpt2long)/2.0))));
							// acos only returns 0 to PI, so the sign of sin of the longitude
							// difference picks between acos and 2*PI - acos.
							if (sin(radpt2long - radpt1long)<0){
								radcap = acos((sin(radpt2lat)-(sin(radpt1lat)*cos(radcvtdist)))/(cos(radpt1lat)*sin(radcvtdist)));
							}
							else{
								radcap = 2*PI - acos((sin(radpt2lat)-(sin(radpt1lat)*cos(radcvtdist)))/(sin(radcvtdist)*cos(radpt1lat)));
							}
					cappt = toDegrees(radcap); //Cap donné par le programme entre les 2 points
			
					// Converts radians back to minutes of arc, that is, nautical miles.
					cvtdist = (radcvtdist * 180.0 * 60.0)/PI; //Distance donnée par le programme entre les 2 points
			
			
			
			
			
			}else{
					r.actionRetourner1bislat1(); //Déclaration d'action vers r
					r.actionRetourner1bislat2(); //Déclaration d'action vers r
					r.actionRetourner1bislat3(); //Déclaration d'action vers r
					r.actionRetourner1bislong1(); //Déclaration d'action vers r
					r.actionRetourner1bislong2(); //Déclaration d'action vers r
					r.actionRetourner1bislong3(); //Déclaration d'action vers r
					
					r.actionRetournercap1(); //Déclaration d'action vers r
					r.actionRetournercap2(); //Déclaration d'action vers r
					r.actionRetournercap3(); //Déclaration d'action vers r
					r.actionRetournerdistance(); //Déclaration d'action vers r
			
					cvt1lat1  = Integer.parseInt(pont.pt1bislat1().getText()); //conversion valeur lat vers un int
					cvt1long1 = Integer.parseInt(pont.pt1bislong1().getText());
					cvt1lat2  = Double.parseDouble(pont.pt1bislat2().getText()); //si nombre flotant car non entier
					cvt1long2 = Double.parseDouble(pont.pt1bislong2().getText());
					cvt1lat3  = Integer.parseInt(pont.pt1bislat3().getText());
					cvt1long3 = Integer.parseInt(pont.pt1bislong3().getText());	
										
					cvtdist = Double.parseDouble(pont.distance().getText()); //si nombre flotant car non entier
					
					cvtcap1  = Integer.parseInt(pont.cap1().getText()); //conversion valeur cap vers un int
					cvtcap2  = Double.parseDouble(pont.cap2().getText()); //si nombre flotant car non entier
					cvtcap3  = Double.parseDouble(pont.cap3().getText()); //si nombre flotant car non entier

					
					if(cvt1lat1<0){
						pt1lat = cvt1lat1 - cvt1lat2/60.0 - (cvt1lat3 * 0.001)/60.0;//transformation en degrés
					}else{
						pt1lat = cvt1lat1 + cvt1lat2/60.0 + (cvt1lat3 * 0.001)/60.0;//transformation en degrés
					}
					if(cvt1long1<0){
						pt1long = cvt1long1 - cvt1long2/60.0 - (cvt1long3 * 0.001)/60.0;//transformation en degrés
					}else{
						pt1long = cvt1long1 + cvt1long2/60.0 + (cvt1long3 * 0.001)/60.0;//transformation en degrés
					}
					cappt = cvtcap1 + cvtcap2/60.0 + (cvtcap3 * 0.001)/60.0; //transformation en degrés; inversion du cap directe >> inverse.
					cappt = -cappt; //permet de revenir vers la formule de cap en angle mathématique. 

				
					radpt1lat = toRadians(pt1lat); //transformation en rad.
					radpt1long = toRadians(pt1long); //transformation en rad.
					// Converts nautical miles to radians, as is done for the spacing.
					radcvtdist = (cvtdist * PI)/(180.0*60.0);

					radcap = toRadians(cappt);
					
			}


			// capint1 sets the side step to one side or the other. capint2 is the reverse of the
			// main course, used for the return legs. With neither button selected, the else branch
			// applies.
			if (pont.actived9().isSelected()) { //Calcul des caps intermédiaires
				capint1 = cappt - 90.0;
				capint2 = cappt - 180.0;
			}else{
				capint1 = cappt + 90.0;
				capint2 = cappt - 180.0;
			}
			
			radcapint1 = toRadians(capint1);
			radcapint2 = toRadians(capint2);
			
			System.out.println("Rute uten navn"); //Impression d'une entête
			System.out.println("Plottsett 512"); //Impression d'une entête
			
			
			// The cast to int truncates toward zero, so the fractional part keeps the sign of the value.
			lat1tr1 = (int) pt1lat;
			lat1tr2 = pt1lat - lat1tr1;
			long1tr1 = (int) pt1long;
			long1tr2 = pt1long - long1tr1;

			
			// Gives the position in decimal minutes. 45.504167° becomes 2700 + 30.25 = 2730.25,
			// and -12.5° becomes -720 - 30 = -750.
			finallat1 = lat1tr1*60.0 + lat1tr2*60.0;
			finallong1 = long1tr1*60.0 + long1tr2*60.0;


			System.out.println(finallat1 + " " + finallong1 + " 1088517467 Brunsirkel"); //Impression du point de départ en minutes
			System.out.println("Navn pt1"); //Impression 
				table[0][0] = finallat1;
				table[0][1] = finallong1;
			
			i=0;
			x=0;
			y=0;
			
					// Builds a zigzag: a main leg along radcap, a side step of radecart along
					// radcapint1, a return leg along radcapint2, another side step, and so on.
					// Only a leg raises y, so the loop stops right after leg number nbrpasse. With
					// 3 passes it writes leg, step, leg, step, leg, which is five points after the
					// start.
					do{
						if (x%2 == 0){						
							if(y%2 == 0){
								if(y<(nbrpasse+1)){
								
								// Latitude is updated first because the longitude formula below
								// divides by the cosine of the new latitude.
								radpt1lat = asin(sin(radpt1lat)* cos(radcvtdist) + cos(radpt1lat)*sin(radcvtdist)*cos(radcap)); //Arrivé lat du parcours
								x2 = (radpt1long - asin((sin(radcap)*sin(radcvtdist))/(cos(radpt1lat)))+PI); //Arrivé long du parcours
								y2 = (2*PI);
								// Adding PI, taking % 2*PI and subtracting PI wraps the longitude.
								// Java's % keeps the sign of x2, so the result lands in [-PI, PI)
								// only when x2 is not negative.
								radpt1long = x2%y2 - PI;
								
								lat2 = toDegrees(radpt1lat);
								long2 = toDegrees(radpt1long);
									lat2tr1 = (int) lat2;
									lat2tr2 = lat2 - lat2tr1;
									long2tr1 = (int) long2;
									long2tr2 = long2 - long2tr1;

									finallat2 = lat2tr1*60.0 + lat2tr2*60.0;
									finallong2 = long2tr1*60.0 + long2tr2*60.0;
									System.out.println(finallat2 + " " + finallong2 + " 1088517467 Brunsirkel");
									i++;
									table[i][0] = finallat2;
									table[i][1] = finallong2;
									// Column 2 stores this leg's length in nautical miles.
									table[i][2] = (radcvtdist * 180.0 * 60.0)/PI;
						
									y++;
									x++;
									// Each point line is followed by its name. The start is pt1,
									// so after the first leg x is 1 and "Navn pt2" is printed.
									System.out.println("Navn pt" + (x+1));
								}
							} else{
								if(y<(nbrpasse+1)){

								radpt1lat = asin(sin(radpt1lat)* cos(radcvtdist) + cos(radpt1lat)*sin(radcvtdist)*cos(radcapint2)); //Arrivé lat du parcours
								x2 = (radpt1long - asin((sin(radcapint2)*sin(radcvtdist))/(cos(radpt1lat)))+PI); //Arrivé long du parcours
								y2 = (2*PI);
								radpt1long = x2%y2 - PI;
								
								lat2 = toDegrees(radpt1lat);
								long2 = toDegrees(radpt1long);
									lat2tr1 = (int) lat2;
									lat2tr2 = lat2 - lat2tr1;
									long2tr1 = (int) long2;
									long2tr2 = long2 - long2tr1;

									finallat2 = lat2tr1*60.0 + lat2tr2*60.0;
									finallong2 = long2tr1*60.0 + long2tr2*60.0;
									System.out.println(finallat2 + " " + finallong2 + " 1088517467 Brunsirkel");
									i++;
									table[i][0] = finallat2;
									table[i][1] = finallong2;
									table[i][2] = (radcvtdist * 180.0 * 60.0)/PI;
						
									y++;
									x++;
									System.out.println("Navn pt" + (x+1));
								}
							}	
						} else{
							if(y<(nbrpasse+1) ){
							radpt1lat = asin(sin(radpt1lat)* cos(radecart) + cos(radpt1lat)*sin(radecart)*cos(radcapint1)); //Arrivé lat du parcours
							x2 = (radpt1long - asin((sin(radcapint1)*sin(radecart))/(cos(radpt1lat)))+PI); //Arrivé long du parcours
							y2 = (2*PI);
							radpt1long = x2%y2 - PI;
								
								lat2 = toDegrees(radpt1lat);
								long2 = toDegrees(radpt1long);
									lat2tr1 = (int) lat2;
									lat2tr2 = lat2 - lat2tr1;
									long2tr1 = (int) long2;
									long2tr2 = long2 - long2tr1;

									finallat2 = lat2tr1*60.0 + lat2tr2*60.0;
									finallong2 = long2tr1*60.0 + long2tr2*60.0;
									System.out.println(finallat2 + " " + finallong2 + " 1088517467 Brunsirkel");
									i++;
									table[i][0] = finallat2;
									table[i][1] = finallong2;
									table[i][2] = (radecart * 180.0 * 60.0)/PI;
						
									x++;
									System.out.println("Navn pt" + (x+1));
								}
							}
						}
					while (y<nbrpasse);
					System.out.println("");
				}
		}

		/**
		 * Returns the field itself, which is null until the first O K.
		 */
		public double[][] getTable(){
			return table;
		}


	}

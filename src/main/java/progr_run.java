/**
 * Starts the program and routes actions to the main frame. main creates an instance, whose field
 * initializer builds the FrameBase with a back reference before the constructor shows it. Each
 * action method forwards to a method of that FrameBase, so the other classes reach it through this
 * object. The Tableau is made on demand by newtableau and kept for getTableau, which returns null
 * until the first call.
 */
public class progr_run {
	FrameBase ma_f=new FrameBase(this);
	Tableau ma_f2;
	
    public progr_run() {
    	ma_f.affiche();
    }
    /**
     * Each call builds a new Tableau, whose constructor calls actionPasser, and replaces the one
     * kept before.
     */
    public Tableau newtableau() {
    	ma_f2=new Tableau(this,ma_f.getEvenement());
    	return ma_f2;
    }
    public Tableau getTableau() {
    	return ma_f2;
    }
    public FrameBase getFrameBase() {
    	return ma_f;
    }
    public void actionAnnuler() {
    	ma_f.annule();
    }
    public void actionRetourner1lat1() {
    	ma_f.pt1lat1();
    }
    public void actionRetourner1lat2() {
    	ma_f.pt1lat2();
    }
    public void actionRetourner1lat3() {
    	ma_f.pt1lat3();
    }  
    public void actionRetourner1long1() {
    	ma_f.pt1long1();
    }
    public void actionRetourner1long2() {
    	ma_f.pt1long2();
    }
    public void actionRetourner1long3() {
    	ma_f.pt1long3();
    }  
    public void actionRetourner2lat1() {
    	ma_f.pt2lat1();
    }
    public void actionRetourner2lat2() {
    	ma_f.pt2lat2();
    }
    public void actionRetourner2lat3() {
    	ma_f.pt2lat3();
    }  
    public void actionRetourner2long1() {
    	ma_f.pt2long1();
    }
    public void actionRetourner2long2() {
    	ma_f.pt2long2();
    }
    public void actionRetourner2long3() {
    	ma_f.pt2long3();
    }  
    public void actionRetourner1bislat1() {
    	ma_f.pt1bislat1();
    }
    public void actionRetourner1bislat2() {
    	ma_f.pt1bislat2();
    }
    public void actionRetourner1bislat3() {
    	ma_f.pt1bislat3();
    }  
    public void actionRetourner1bislong1() {
    	ma_f.pt1bislong1();
    }
    public void actionRetourner1bislong2() {
    	ma_f.pt1bislong2();
    }
    public void actionRetourner1bislong3() {
    	ma_f.pt1bislong3();
    } 
    public void actionRetournercap1() {
    	ma_f.cap1();
    } 
    public void actionRetournercap2() {
    	ma_f.cap2();
    } 
    public void actionRetournercap3() {
    	ma_f.cap3();
    } 
    public void actionRetournerdistance() {
    	ma_f.distance();
    } 
    public void actionTester() {
    	ma_f.onglet();
    } 
   public void actionEcarter() {
    	ma_f.ecartement();
    } 
  public void actionPasser() {
    	ma_f.passe();
    } 
  /**
   * Runs two FrameBase steps in order, actived8 then actived9.
   */
  public void actionActivation() {
	  ma_f.actived8();
	  ma_f.actived9();
  } 
   

    public static void main(String[] args) {
    	new progr_run();
    }
}

/*
 * Shows the Moon's phase, age and constellation for a date as an LWUIT MIDlet. startApp loads a
 * theme, creates three labels, then calls today, createim, phase and firstform in that order.
 * phase fills the shared fields Phase, AG and Zodiac from Y, M and D, and firstform copies them
 * into the labels and builds form f1. actionPerformed handles the commands; Ok reads the picked
 * day into Y, M and D, reruns phase and refreshes the same labels and f1, so f1 must exist before
 * Ok is chosen.
 */
package ua.org.selrilin.moon;

import com.sun.lwuit.Calendar;
import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;
import java.util.Date;

import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class moon extends MIDlet implements ActionListener {

    //Moon vars
    int D,M,Y,S1,S2;
    /**
     * Working values of phase(): IP is the fraction of the lunar cycle, AG the age in days, JD the
     * day number and LO a longitude in degrees.
     */
    double AG,K1,K2,K3,MM,IP,IP1,DI,YY,DP,NP,RP,LO,JD,LA;
    /**
     * phase() assigns these, and the icon checks match Phase against exact literals, so the
     * strings must stay in step.
     */
    String Phase, Zodiac;
    /**
     * Each holds "0" or "", so a single-digit day or month prints as two digits in the title.
     */
    String dd,mm;
    //End moon vars

    Image i1,i2,i3,i4,i5,i6,i7,i8;
    /**
     * actionPerformed compares the event's command with these fields by reference, so each must be
     * the same instance that was added to a form.
     */
    Command exit = new Command("Exit");
    Command change = new Command("Change date");
    Command back = new Command("Back");
    Command ok = new Command("Ok");
    Command about = new Command("About");

    //Forms and widgets
    Form f1;
    Label mlabel,age,zodiac;
    /**
     * changedate replaces it on each call, and the Ok handler reads its selected day.
     */
    Calendar CAL;
    //end widgets

    //Using java.util.Calendar class to get the current date as Y,M,D ints
    public void today(){
        java.util.Calendar cal= java.util.Calendar.getInstance();
        this.Y= cal.get(cal.YEAR);
        // java.util.Calendar months start at 0, so March comes back as 2 and is stored as 3.
        this.M= (cal.get(cal.MONTH)+1);
        this.D= cal.get(cal.DAY_OF_MONTH);
    }

    //Load images
    public void createim(){
    	// All images load in one try, so an IOException leaves the failing image and every later
    	// one null.
    	try{
                i1=Image.createImage("/1.png");
                i2=Image.createImage("/2.png");
                i3=Image.createImage("/3.png");
                i4=Image.createImage("/4.png");
                i5=Image.createImage("/5.png");
                i6=Image.createImage("/6.png");
                i7=Image.createImage("/7.png");
                i8=Image.createImage("/8.png");
    	}catch(IOException e) {}
    }

    //Fractional part of the value, in [0, 1)
    public double normalize(double v){
    	// Subtracting the floor keeps negative inputs in [0, 1) too: -0.25 - (-1) = 0.75.
    	v=v-Math.floor(v);
    	if(v<0)v=v+1;
    	return v;
    }

    //First form
    public void firstform(){
        if (D<10)dd="0";else dd="";
        if (M<10)mm="0";else mm="";
        // phase() sets exactly one of these eight literals, so only one check matches; i1 to i8
        // run from new to waning crescent.
        if ("NEW".equals(Phase)) mlabel.setIcon(i1);
        if ("Waxing crescent".equals(Phase)) mlabel.setIcon(i2);
        if ("First quarter".equals(Phase)) mlabel.setIcon(i3);
        if ("Waxing gibbous".equals(Phase)) mlabel.setIcon(i4);
        if ("FULL".equals(Phase)) mlabel.setIcon(i5);
        if ("Waning gibbous".equals(Phase)) mlabel.setIcon(i6);
        if ("Last quarter".equals(Phase)) mlabel.setIcon(i7);
        if ("Waning crescent".equals(Phase)) mlabel.setIcon(i8);
        // The cast truncates, so an age of 14.9 shows as 14.
        age.setText("Phase: " +Phase +" Age: " +(int)AG);
        zodiac.setText("Constellation: " +Zodiac);
        // A new form is built on each call; later date changes only retitle it.
        f1 = new Form("Moon phase ("+dd+D+"-"+mm+M+"-"+Y+")");
        f1.setTransitionInAnimator(CommonTransitions.createFade(1000));
        f1.setLayout(new BorderLayout());
        f1.addComponent(BorderLayout.NORTH, age);
        f1.addComponent(BorderLayout.SOUTH, zodiac);
        f1.addComponent(BorderLayout.CENTER, mlabel);
        f1.addCommand(exit);
        f1.addCommand(change);
        f1.addCommand(about);
        // All three commands reach actionPerformed through this listener.
        f1.addCommandListener(this);
        f1.show();
    }
    //end first form

    //Moon phase and constellation calculation
    public void phase(){
	// (12-M)/10 is integer division: it gives 1 for M of 1 or 2 and 0 otherwise, so January and
	// February count in the previous year.
	YY=Y-Math.floor((12-M)/10);
	// MM counts months from March as 0: M=3 gives 12 and then 0, M=1 gives 10, and M=2 gives 11.
	MM=M+9;
        if(MM>=12)MM=MM-12;
        //Calculation day in year
	K1=Math.floor(365.25*(YY+4712));
	K2=Math.floor(30.6*MM+0.5);
	// Century correction: YY=2000 gives floor(69*0.75)-38 = 51-38 = 13 days.
	K3=Math.floor(Math.floor((YY/100)+49)*0.75)-38;
        //Julian day
	JD=K1+K2+D+59;
	// The correction is applied only past day number 2299160.
	if (JD>2299160)JD=JD-K3;
        //Phase day
	IP=normalize((JD-2451550.1)/29.530588853);
	AG=IP*29.53;
        //Case phase name
	Phase="NEW";
        if (AG<27.68493){S1=4;S2=8;Phase="Waning crescent";}
	if (AG<23.99361){S1=4;S2=12;Phase="Last quarter";}
	if (AG<20.30228){S1=6;S2=14;Phase="Waning gibbous";}
	if (AG<16.61096){S1=6;S2=15;Phase="FULL";}
	if (AG<12.91963){S1=6;S2=7;Phase="Waxing gibbous";}
	if (AG<9.22831){S1=2;S2=3;Phase="First quarter";}
	if (AG<5.53699){S1=2;S2=1;Phase="Waxing crescent";}
        if (AG<1.84566){S1=0;S2=0;Phase="NEW";}
        //Next are the calculation of the zodical sign
	IP1=IP;
	IP=IP*2*Math.PI;
	// DP and IP feed the sine corrections added to LO.
	DP=normalize((JD-2451562.2)/27.55454988)*2*Math.PI;
	DI=60.4-3.3*Math.cos(DP)-0.6*Math.cos(2*IP-DP)-0.5*Math.cos(2*IP);
	NP=normalize((JD-2451565.2)/27.212220817)*2*Math.PI;
	LA=5.1*Math.sin(NP);
	RP=normalize((JD-2451555.8)/27.321582241);
	// 360*RP plus the corrections can fall slightly outside 0 to 360 degrees.
	LO=360*RP+6.3*Math.sin(DP)+1.3*Math.sin(2*IP-DP)+0.7*Math.sin(2*IP);
        //Case zodial sign
	Zodiac="Pisces";
	if (LO<348.58)Zodiac="Aquarius";
	if (LO<311.72)Zodiac="Capricorn";
	if (LO<302.49)Zodiac="Sagittarius";
	if (LO<271.26)Zodiac="Scorpio";
	if (LO<242.57)Zodiac="Libra";
	if (LO<224.17)Zodiac="Virgo";
	if (LO<173.34)Zodiac="Leo";
	if (LO<135.30)Zodiac="Cancer";
	if (LO<119.48)Zodiac="Gemini";
	if (LO<93.44)Zodiac="Taurus";
	if (LO<51.16)Zodiac="Aries";
	if (LO<33.18)Zodiac="Pisces";
        //end calculation
    }

    //Date change form
    public void changedate() {
        // Each call makes a new Calendar and a new local form.
        CAL = new Calendar();
        Form f4 = new Form("Change date");
        f4.setTransitionInAnimator(CommonTransitions.createFade(1000));
        f4.setLayout(new BorderLayout());
        f4.addComponent(BorderLayout.CENTER, CAL);
        f4.addCommand(back);
        f4.addCommand(ok);
        f4.addCommandListener(this);
        f4.show();
    }
    //end data change form

    //MIDLET CLASS
    @Override
    public void startApp() throws MIDletStateChangeException {
        // Must run before any LWUIT component is created.
        Display.init(this);
        try {
            Resources r = Resources.open("/dark.res");
            // The first theme in the file is applied; if the file fails to open, the default look
            // stays.
            UIManager.getInstance().setThemeProps(r.getTheme(r.getThemeResourceNames()[0]));
        } catch(IOException e) {}
        mlabel = new Label();
        mlabel.setAlignment(Label.CENTER);
        age = new Label();
        age.setAlignment(Label.CENTER);
        zodiac = new Label();
        zodiac.setAlignment(Label.CENTER);
        // today must set Y, M and D before phase, and createim must run before firstform so the
        // icons exist.
        today();//get current date
        createim();//create images
        phase();//calculate phase and constellation
        firstform();//create first form and show moon for today
    }

    @Override
    public void pauseApp() {
    }

    @Override
    public void destroyApp(boolean unconditional) {
    }
    //end midlet class

    //Actions
    @Override
    public void actionPerformed(ActionEvent ae) {
        Command cmd = ae.getCommand();
        if(cmd == exit) {
            destroyApp(false);
            // notifyDestroyed tells the platform that the MIDlet has ended.
            notifyDestroyed();
        }
        if(cmd == change){
            changedate();
        }
        if(cmd == back){
            f1.show();
        }
        if(cmd == about){
            TextArea textAbout = new TextArea(1, 5, TextArea.ANY);
            textAbout.setEditable(false);
            textAbout.setText("Author:\nAlex Sample.\nmoonapp.example\nalex.sample@mail.example");
            Dialog About = new Dialog("About");
            About.setLayout(new BorderLayout());
            About.setTransitionInAnimator(CommonTransitions.createFade(1000));
            About.addComponent(BorderLayout.CENTER, textAbout);
            About.setDialogType(Dialog.TYPE_NONE);
            // The dialog closes on its own after 5000 ms.
            About.setTimeout(5000);
            About.show(10, 10, 10, 10, true);
        }
        if(cmd == ok){
            java.util.Calendar cal= java.util.Calendar.getInstance();
            // getSelectedDay is read as milliseconds, and the Calendar splits it into fields in
            // the default time zone.
            cal.setTime(new Date(CAL.getSelectedDay()));
            Y= cal.get(cal.YEAR);
            M= (cal.get(cal.MONTH)+1);
            D= cal.get(cal.DAY_OF_MONTH);
            phase();
            // The label updates repeat firstform's, but f1 is reused and only its title changes.
            if (D<10)dd="0";else dd="";
            if (M<10)mm="0";else mm="";
            if ("NEW".equals(Phase)) mlabel.setIcon(i1);
            if ("Waxing crescent".equals(Phase)) mlabel.setIcon(i2);
            if ("First quarter".equals(Phase)) mlabel.setIcon(i3);
            if ("Waxing gibbous".equals(Phase)) mlabel.setIcon(i4);
            if ("FULL".equals(Phase)) mlabel.setIcon(i5);
            if ("Waning gibbous".equals(Phase)) mlabel.setIcon(i6);
            if ("Last quarter".equals(Phase)) mlabel.setIcon(i7);
            if ("Waning crescent".equals(Phase)) mlabel.setIcon(i8);
            age.setText("Phase: " +Phase +" Age: " +(int)AG);
            zodiac.setText("Constellation: " +Zodiac);
            f1.setTitle("Moon phase ("+dd+D+"-"+mm+M+"-"+Y+")");
            f1.show();
        }
    }
    //end actions
}

/*
 * Opens a window with a treble clef on a five-line staff above a one-octave piano keyboard, all
 * drawn from Java2D shapes. A click on a key highlights the key in orange, puts a filled note head
 * on the staff and sets the window title to the note's name. Clicks reach mouseClicked, which
 * passes the keyboard area's coordinates to Drawing.change, and the Reset button passes (0, 0).
 * change first rebuilds every shape through init and then sets only the shapes for the chosen key.
 * It then calls repaint, and paint layers all shapes in a fixed order.
 */
package im4677;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.CubicCurve2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.QuadCurve2D;
import java.awt.geom.Rectangle2D;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

class Scene extends JFrame implements MouseListener, ActionListener {

    /**
     * Built in buildWindow; both listener methods forward coordinates to this panel's change.
     */
    Drawing drawing;

    public static void main (String[] args) {
        // (0, 0) lies outside every key, so the first change takes the default branch and shows
        // nothing selected.
        new Scene(0, 0);
    }

    Scene (double x, double y) {
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setSize(700, 600);
        this.setTitle("Learning Notes of the Piano");
        buildWindow(x, y);
    }

    /**
     * The vertical box stacks the drawing above the button row, and the maximum sizes cap how far
     * each row can stretch in the 700 by 600 frame.
     */
    void buildWindow (double x, double y) {
        Box mainBox = new Box(BoxLayout.Y_AXIS);
        Box buttonBox = new Box(BoxLayout.X_AXIS);
        Box drawingBox = new Box(BoxLayout.X_AXIS);
        JButton button = new JButton("Reset");
        button.addActionListener(this);
        button.setActionCommand("reset");

        buttonBox.setMaximumSize(new Dimension(100, 100));
        drawingBox.setMaximumSize(new Dimension(700, 500));
        buttonBox.add(button);
        drawing = new Drawing(x, y);
        drawingBox.add(drawing);
        mainBox.add(drawingBox);
        mainBox.add(buttonBox);
        this.add(mainBox);
        this.setVisible(true);
        // The listener is added to both the box and the frame, and each event's coordinates are
        // relative to the component that received it.
        drawingBox.addMouseListener(this);
        this.addMouseListener(this);
    }

    /**
     * The four empty handlers are present only because MouseListener requires them; only clicks
     * are used.
     */
    public void mousePressed(MouseEvent event) {

    }

    public void mouseReleased(MouseEvent event) {

    }

    public void mouseEntered(MouseEvent event) {

    }

    public void mouseExited(MouseEvent event) {

    }

    public void mouseClicked(MouseEvent event) {
        double x = event.getX();
        double y = event.getY();
        // This is the keyboard's outer rectangle, 100 to 590 by 250 to 450. The tests are strict
        // here although change accepts the edges, so a click exactly on x = 100 never arrives. For
        // example, (200, 300) passes and change selects D.
        if (x > 100 && x < 590 && y > 250 && y < 450) {
            drawing.change(x, y);
        }
    }

    public void actionPerformed(ActionEvent event) {
        // The button sets "reset" as its action command; (0, 0) misses every key region in change,
        // so the selection is cleared.
        if ("reset".equals(event.getActionCommand())) {
            drawing.change(0, 0);
        }
    }

    class Drawing extends JPanel {
        /**
         * whiteShade and blackShade are the orange highlight overlays. When nothing is selected
         * each is a 1 by 1 placeholder, so paint can always fill them without null checks.
         */
        Rectangle2D boxC, boxD, boxE, boxF, boxG, boxA, boxB, whiteShade, Csharp, Dsharp, Fsharp, Gsharp, Asharp, blackShade;
        Line2D line1, line2, line3, line4, line5, ledgerLine, sharpLine1, sharpLine2, sharpLine3, sharpLine4;
        Ellipse2D note;
        QuadCurve2D clef1, clef3, clef5;
        CubicCurve2D clef2, clef4, clef7;
        Line2D clef6;


        Drawing(double x, double y) {
            init();
            change(x, y);
        }

        /**
         * Resets every shape to its unselected state so the ledger line, sharp strokes and shades
         * from the previous selection don't persist. It runs on every change.
         */
        void init() {
            whiteShade = new Rectangle2D.Double(270, 137.5, 1, 1);
            blackShade = new Rectangle2D.Double(270, 137.5, 1, 1);

            // White keys are 70 wide and run edge to edge from x = 100, so the seven keys end at
            // 590.
            boxC = new Rectangle2D.Double(100, 250, 70, 200);
            boxD = new Rectangle2D.Double(170, 250, 70, 200);
            boxE = new Rectangle2D.Double(240, 250, 70, 200);
            boxF = new Rectangle2D.Double(310, 250, 70, 200);
            boxG = new Rectangle2D.Double(380, 250, 70, 200);
            boxA = new Rectangle2D.Double(450, 250, 70, 200);
            boxB = new Rectangle2D.Double(520, 250, 70, 200);
            // Black keys are 40 by 140 and centred on a white-key boundary; Csharp spans 150 to
            // 190 around the C/D edge at 170. No black key sits on the E/F edge at 310.
            Csharp = new Rectangle2D.Double(150, 250, 40, 140);
            Dsharp = new Rectangle2D.Double(220, 250, 40, 140);
            Fsharp = new Rectangle2D.Double(360, 250, 40, 140);
            Gsharp = new Rectangle2D.Double(430, 250, 40, 140);
            Asharp = new Rectangle2D.Double(500, 250, 40, 140);

            // Staff lines are 25 apart from y = 50 to 150. Note heads are 25 tall, so each step up
            // the scale moves the head 12.5 up.
            line1 = new Line2D.Double(220, 50, 470, 50);
            line2 = new Line2D.Double(220, 75, 470, 75);
            line3 = new Line2D.Double(220, 100, 470, 100);
            line4 = new Line2D.Double(220, 125, 470, 125);
            line5 = new Line2D.Double(220, 150, 470, 150);

            // Ledger and sharp lines default to 1-pixel stubs on the top staff line, which makes
            // them effectively invisible.
            ledgerLine = new Line2D.Double(220, 50, 221, 50);
            sharpLine1 = new Line2D.Double(220, 50, 221, 50);
            sharpLine2 = new Line2D.Double(220, 50, 221, 50);
            sharpLine3 = new Line2D.Double(220, 50, 221, 50);
            sharpLine4 = new Line2D.Double(220, 50, 221, 50);
            
            // The clef is seven segments chained end to start; for example, clef1 ends at (275,
            // 100), where clef2 begins. Moving one endpoint needs the neighbouring segment moved
            // too.
            clef1 = new QuadCurve2D.Double(270, 137.5, 250, 115, 275, 100);
            clef2 = new CubicCurve2D.Double(275, 100, 310, 100, 310, 150, 275, 150);
            clef3 = new QuadCurve2D.Double(275, 150, 233, 145, 250, 100);
            clef4 = new CubicCurve2D.Double(250, 100, 257, 87.5, 285, 62.5, 285, 40);
            clef5 = new QuadCurve2D.Double(285, 40, 277.5, 1, 270, 50);
            clef6 = new Line2D.Double(270, 50, 280, 165);
            clef7 = new CubicCurve2D.Double(280, 165, 280, 185, 260, 180, 260, 160);

        }

        /**
         * Black-key tests come before white ones because each black rectangle overlaps two white
         * keys. (180, 300) lies in both D and Csharp and selects C sharp, while (180, 400) is
         * below y = 390 and selects D.
         */
        public void change(double x, double y) {
            init();
            if(x > 150 && x < 190 && y > 250 && y < 390) {
                // C sharp reuses C's head at 162.5, whose centre 175 is below the bottom line, so
                // it also needs the ledger line at y = 175.
                note = new Ellipse2D.Double(400, 162.5, 25, 25);
                ledgerLine = new Line2D.Double(390, 175, 435, 175);
                // A sharp sign is two vertical strokes at x 375 and 380 that run from 2.5 to 22.5
                // below the head's top, crossed by two slanted strokes. Each black-key branch
                // shifts these with its head.
                sharpLine1 = new Line2D.Double(375, 165, 375, 185);
                sharpLine2 = new Line2D.Double(380, 165, 380, 185);
                sharpLine3 = new Line2D.Double(370, 175, 385, 170);
                sharpLine4 = new Line2D.Double(370, 180, 385, 175);
                // Scene.this reaches the enclosing frame to change its title.
                Scene.this.setTitle("The Note C Sharp / D Flat");
                blackShade = new Rectangle2D.Double(150, 250, 40, 140);
            }
            else if(x > 220 && x < 260 && y > 250 && y < 390) {
                note = new Ellipse2D.Double(400, 150, 25, 25);
                sharpLine1 = new Line2D.Double(375, 152.5, 375, 172.5);
                sharpLine2 = new Line2D.Double(380, 152.5, 380, 172.5);
                sharpLine3 = new Line2D.Double(370, 162.5, 385, 157.5);
                sharpLine4 = new Line2D.Double(370, 167.5, 385, 162.5);
                Scene.this.setTitle("The Note D Sharp / E Flat");
                blackShade = new Rectangle2D.Double(220, 250, 40, 140);
            }
            else if(x > 360 && x < 400 && y > 250 && y < 390) {
                note = new Ellipse2D.Double(400, 125, 25, 25);
                sharpLine1 = new Line2D.Double(375, 127.5, 375, 147.5);
                sharpLine2 = new Line2D.Double(380, 127.5, 380, 147.5);
                sharpLine3 = new Line2D.Double(370, 137.5, 385, 132.5);
                sharpLine4 = new Line2D.Double(370, 142.5, 385, 137.5);
                Scene.this.setTitle("The Note F Sharp / G Flat");
                blackShade = new Rectangle2D.Double(360, 250, 40, 140);
            }
            else if(x > 430 && x < 470 && y > 250 && y < 390) {
                note = new Ellipse2D.Double(400, 112.5, 25, 25);
                sharpLine1 = new Line2D.Double(375, 115, 375, 135);
                sharpLine2 = new Line2D.Double(380, 115, 380, 135);
                sharpLine3 = new Line2D.Double(370, 125, 385, 120);
                sharpLine4 = new Line2D.Double(370, 130, 385, 125);
                Scene.this.setTitle("The Note G Sharp / A Flat");
                blackShade = new Rectangle2D.Double(430, 250, 40, 140);
            }
            else if(x > 500 && x < 540 && y > 250 && y < 390) {
                note = new Ellipse2D.Double(400, 100, 25, 25);
                sharpLine1 = new Line2D.Double(375, 102.5, 375, 122.5);
                sharpLine2 = new Line2D.Double(380, 102.5, 380, 122.5);
                sharpLine3 = new Line2D.Double(370, 112.5, 385, 107.5);
                sharpLine4 = new Line2D.Double(370, 117.5, 385, 112.5);
                Scene.this.setTitle("The Note A Sharp / B Flat");
                blackShade = new Rectangle2D.Double(500, 250, 40, 140);
            }
            else if(x >= 100 && x < 170 && y >= 250 && y <= 450) {
                note = new Ellipse2D.Double(400, 162.5, 25, 25);
                ledgerLine = new Line2D.Double(390, 175, 435, 175);
                Scene.this.setTitle("The Note C");
                whiteShade = new Rectangle2D.Double(100, 250, 70, 200);
            }
            else if(x >= 170 && x < 240 && y >= 250 && y <= 450) {
                note = new Ellipse2D.Double(400, 150, 25, 25);
                Scene.this.setTitle("The Note D");
                whiteShade = new Rectangle2D.Double(170, 250, 70, 200);
            }
            else if(x >= 240 && x < 310 && y >= 250 && y <= 450) {
                // E at 137.5 has its centre at 150, on the bottom staff line.
                note = new Ellipse2D.Double(400, 137.5, 25, 25);
                Scene.this.setTitle("The Note E");
                whiteShade = new Rectangle2D.Double(240, 250, 70, 200);
            }
            else if(x >= 310 && x < 380 && y >= 250 && y <= 450) {
                note = new Ellipse2D.Double(400, 125, 25, 25);
                Scene.this.setTitle("The Note F");
                whiteShade = new Rectangle2D.Double(310, 250, 70, 200);
            }
            else if(x >= 380 && x < 450 && y >= 250 && y <= 450) {
                note = new Ellipse2D.Double(400, 112.5, 25, 25);
                Scene.this.setTitle("The Note G");
                whiteShade = new Rectangle2D.Double(380, 250, 70, 200);
            }
            else if(x >= 450 && x < 520 && y >= 250 && y <= 450) {
                note = new Ellipse2D.Double(400, 100, 25, 25);
                Scene.this.setTitle("The Note A");
                whiteShade = new Rectangle2D.Double(450, 250, 70, 200);
            }
            else if(x >= 520 && x <= 590 && y >= 250 && y <= 450) {
                // B at 87.5 has its centre at 100, on the middle line.
                note = new Ellipse2D.Double(400, 87.5, 25, 25);
                Scene.this.setTitle("The Note B");
                whiteShade = new Rectangle2D.Double(520, 250, 70, 200);
            }
            else {
                // A 1 by 1 head on the top line stands in for no note, because paint fills note
                // unconditionally.
                note = new Ellipse2D.Double(400, 50, 1, 1);
                Scene.this.setTitle("Learning Notes of the Piano");
            }
            // repaint only schedules paint, so the new shapes show on the next paint pass.
            repaint();
        }

        @Override
        public void paint(Graphics g) {
            // super.paint clears the panel first, so shapes from the previous selection don't
            // remain on screen.
            super.paint(g);
            Graphics2D g2 = (Graphics2D)g;
            // The staff lines are drawn with whatever paint the Graphics carries on entry, before
            // any setPaint below.
            g2.draw(line1);
            g2.draw(line2);
            g2.draw(line3);
            g2.draw(line4);
            g2.draw(line5);
            g2.setPaint(Color.white);
            // White fills come first so the outlines and black keys drawn later sit on top of
            // them.
            g2.fill(boxC);
            g2.fill(boxD);
            g2.fill(boxE);
            g2.fill(boxF);
            g2.fill(boxG);
            g2.fill(boxA);
            g2.fill(boxB);
            g2.setPaint(Color.orange);
            // The white-key highlight goes under the outlines and black keys, so a highlighted D
            // keeps its black keys on both sides visible.
            g2.fill(whiteShade);
            g2.setPaint(Color.black);
            g2.draw(boxC);
            g2.draw(boxD);
            g2.draw(boxE);
            g2.draw(boxF);
            g2.draw(boxG);
            g2.draw(boxA);
            g2.draw(boxB);
            // The black keys are filled after the white-key outlines so they cover the outline
            // segments beneath them.
            g2.fill(Csharp);
            g2.fill(Dsharp);
            g2.fill(Fsharp);
            g2.fill(Gsharp);
            g2.fill(Asharp);
            g2.setPaint(Color.orange);
            // The black-key highlight is filled after the black keys, so it replaces one key's
            // black fill with orange.
            g2.fill(blackShade);
            g2.setPaint(Color.black);
            // The note, ledger line, sharp strokes and clef are drawn last, in black, so nothing
            // else covers them.
            g2.fill(note);
            g2.draw(ledgerLine);
            g2.draw(sharpLine1);
            g2.draw(sharpLine2);
            g2.draw(sharpLine3);
            g2.draw(sharpLine4);
            g2.draw(clef1);
            g2.draw(clef2);
            g2.draw(clef3);
            g2.draw(clef4);
            g2.draw(clef5);
            g2.draw(clef6);
            g2.draw(clef7);
        }
    }
}

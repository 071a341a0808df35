/*
 * Tests the piano-note window by feeding it synthetic clicks and checking its title and the shapes
 * its drawing holds. Each test builds a new Scene, reaches the drawing through the scene's field,
 * and disposes the scene afterwards. Clicks go straight to the scene's mouseClicked handler, and
 * reset is reached by walking the component tree to a button. A shape that is not in use is a tiny
 * placeholder. Painting is checked by rendering the drawing into an off-screen image and reading
 * pixels.
 */
package im4677;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.JButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SceneTest {

    Scene scene;
    Scene.Drawing drawing;

    // MouseEvent's class set-up takes the toolkit's lock. Done here, before any window shows, it
    // cannot meet the toolkit thread, which holds that lock while it builds the pointer's own
    // MouseEvent for the new window, and both would wait for ever.
    @BeforeAll
    static void loadMouseEvent() throws ClassNotFoundException {
        Class.forName(MouseEvent.class.getName());
    }

    @BeforeEach
    void open() {
        // A fresh scene for every test keeps the choice made by one test's clicks out of the next.
        scene = new Scene(0, 0);
        drawing = scene.drawing;
    }

    @AfterEach
    void close() {
        scene.dispose();
    }

    void click(int x, int y) {
        Container drawingBox = drawing.getParent();
        // The event's source is the drawing's parent, so x and y are read in that container's
        // space; click count is 1 and it is not a popup trigger.
        scene.mouseClicked(new MouseEvent(drawingBox, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    }

    void pressReset() {
        // This relies on layout order: the buttons sit in the second child of the drawing's
        // grandparent, and reset is their first button.
        Container buttonBox = (Container) drawing.getParent().getParent().getComponent(1);
        ((JButton) buttonBox.getComponent(0)).doClick();
    }

    // A shape that is not in use is a 1 pixel placeholder.
    static boolean drawn(Shape shape) {
        Rectangle2D bounds = shape.getBounds2D();
        // A 1 by 1 placeholder sums to 2 and fails, while any real key box or line is longer and
        // passes.
        return bounds.getWidth() + bounds.getHeight() > 2;
    }

    static void assertSharpSign(Scene.Drawing drawing, boolean shown) {
        // All four lines must agree, so a half-drawn sharp sign fails.
        assertEquals(shown, drawn(drawing.sharpLine1));
        assertEquals(shown, drawn(drawing.sharpLine2));
        assertEquals(shown, drawn(drawing.sharpLine3));
        assertEquals(shown, drawn(drawing.sharpLine4));
    }

    BufferedImage paint() {
        BufferedImage image = new BufferedImage(700, 500, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.createGraphics();
        // Painting directly into the image tests rendering without needing the window to be shown.
        drawing.paint(g);
        g.dispose();
        return image;
    }

    @Test
    void startsWithNothingChosen() {
        assertEquals("Learning Notes of the Piano", scene.getTitle());
        assertFalse(drawn(drawing.whiteShade));
        assertFalse(drawn(drawing.blackShade));
        assertFalse(drawn(drawing.note));
    }

    @Test
    void whiteKeyShowsItsNote() {
        click(270, 300);
        assertEquals("The Note E", scene.getTitle());
        assertEquals(drawing.boxE, drawing.whiteShade);
        assertFalse(drawn(drawing.blackShade));
        assertEquals(drawing.line5.getY1(), drawing.note.getCenterY());
        assertFalse(drawn(drawing.ledgerLine));

        click(120, 300);
        assertEquals("The Note C", scene.getTitle());
        assertTrue(drawn(drawing.ledgerLine));
        // For C the ledger line must pass through the note's centre.
        assertEquals(drawing.note.getCenterY(), drawing.ledgerLine.getY1());
    }

    @Test
    void blackKeyWinsWhereItOverlapsAWhiteKey() {
        // Point (160, 300) lies inside both C sharp and C; lower down at y 420 only C is hit.
        click(160, 300);
        assertEquals("The Note C Sharp / D Flat", scene.getTitle());
        assertEquals(drawing.Csharp, drawing.blackShade);
        assertFalse(drawn(drawing.whiteShade));
        assertSharpSign(drawing, true);

        click(160, 420);
        assertEquals("The Note C", scene.getTitle());
        assertEquals(drawing.boxC, drawing.whiteShade);
        assertFalse(drawn(drawing.blackShade));
        assertSharpSign(drawing, false);
    }

    @Test
    void clickOffTheKeyboardKeepsTheChoice() {
        click(270, 300);
        Shape note = drawing.note;
        click(50, 100);
        assertEquals("The Note E", scene.getTitle());
        assertEquals(drawing.boxE, drawing.whiteShade);
        // assertSame checks that the note shape is the same object, so a click off the keyboard
        // must not rebuild it.
        assertSame(note, drawing.note);
    }

    @Test
    void resetClearsTheChoice() {
        click(160, 300);
        pressReset();
        assertEquals("Learning Notes of the Piano", scene.getTitle());
        assertFalse(drawn(drawing.blackShade));
        assertFalse(drawn(drawing.note));
        assertFalse(drawn(drawing.ledgerLine));
        assertSharpSign(drawing, false);
    }

    @Test
    void highlightsArePaintedUnderAndOverTheBlackKeys() {
        click(120, 300);
        BufferedImage image = paint();
        assertEquals(Color.orange.getRGB(), image.getRGB(120, 420));
        // The C shade lies under the black key, so black still covers this pixel until C sharp
        // itself is chosen.
        assertEquals(Color.black.getRGB(), image.getRGB(160, 300));

        click(160, 300);
        image = paint();
        assertEquals(Color.orange.getRGB(), image.getRGB(160, 300));
    }
}

/*
 * Builds the ESC/POS commands for a one-off test slip: the printer is reset, a centred heading is
 * printed, then one left-aligned two-column line from Menu58UtilsNew.printTwoData is printed, and
 * finally the paper is fed and cut.
 */
package com.welrovia.xjxh.xjmendianguanli.bluetoolprint;

import android.app.Activity;

import com.gprinter.command.EscCommand;

import java.util.Vector;

/**
 * 测试打印的内容
 */
public class TestPrintContent {

    public static Vector<Byte> getTestPage(Activity activity) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("打印测试\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(Menu58UtilsNew.printTwoData("商品", "单价"));
        // The blank lines and the line feed move the paper on before addCutPaper runs.
        esc.addText("\n\n\n\n");
        esc.addPrintAndLineFeed();
        esc.addCutPaper();
        return esc.getCommand();
    }
}

package net.sourceforge.zbar;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the ZBar Android library (native code, not served by any Maven repository):
 * the codes found by the last scan.
 */
public class SymbolSet extends AbstractCollection<Symbol> {

    private final List<Symbol> symbols;

    SymbolSet(List<Symbol> symbols) {
        this.symbols = new ArrayList<Symbol>(symbols);
    }

    @Override
    public Iterator<Symbol> iterator() {
        return symbols.iterator();
    }

    @Override
    public int size() {
        return symbols.size();
    }
}

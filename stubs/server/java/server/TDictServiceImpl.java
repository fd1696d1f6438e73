// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TItem;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The msc dictionary service (TDictService) over the dictionaries read at start
 * (stubs/server/dict.properties, lines "dictionary code/item code = name").
 */
public final class TDictServiceImpl {

	/** Version of the dictionaries; they don't change while the server runs. */
	static final long TS = 1;

	/** Items by "dictionary code/item code", in code order. */
	private final TreeMap<String, String> items = new TreeMap<>();

	TDictServiceImpl(Path file) throws IOException {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			p.load(r);
		}
		p.stringPropertyNames().forEach(k -> items.put(k, p.getProperty(k).trim()));
	}

	/** All items of the dictionary code; an unknown code has none. */
	public TDict getDict(String code, Long ts) {
		List<TItem> found = new ArrayList<>();
		items.subMap(code + "/", code + "0").forEach((key, name) -> {
			TItem item = new TItem();
			item.setCode(key.substring(code.length() + 1));
			item.setName(name);
			found.add(item);
		});
		TDict dict = new TDict();
		dict.setItems(found);
		dict.setTs(TS);
		return dict;
	}
}

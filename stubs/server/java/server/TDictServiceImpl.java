// Stand-in for the app's cloud server (the real one can't be had), written for this project.
package server;

import com.belnevia.msc.openapi.dict.TDict;
import com.belnevia.msc.openapi.dict.TItem;
import com.belnevia.msc.openapi.type.TAppException;

import java.util.ArrayList;
import java.util.List;

/**
 * The msc dictionary service (TDictService): the dictionaries of the seed, "dict.<code> = names".
 */
public final class TDictServiceImpl {

	static final int NOT_FOUND = 404;

	private final Seed seed;

	TDictServiceImpl(Seed seed) {
		this.seed = seed;
	}

	public TDict getDict(String code, Long ts) {
		String names = seed.get("dict." + code);
		if (names == null) {
			TAppException e = new TAppException();
			e.setCode(NOT_FOUND);
			e.setMsg("No dictionary " + code);
			throw e;
		}
		List<TItem> items = new ArrayList<>();
		for (String name : names.split("\\s*,\\s*")) {
			TItem item = new TItem();
			item.setParentCode(code);
			item.setCode(name);
			item.setName(name);
			item.setValue(name);
			items.add(item);
		}
		TDict dict = new TDict();
		dict.setItems(items);
		dict.setTs(0L);
		return dict;
	}
}

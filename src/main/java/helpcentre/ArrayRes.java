package helpcentre;

import com.calviren.citylink.R;

/**
 * Array resource ids read by name. Each field holds the id aapt gives the resource of the same name.
 */
public final class ArrayRes {
    public static final int problemList = R.array.problem_list;

    private ArrayRes() {}
}

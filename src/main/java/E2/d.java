package E2;

public final class d {

    public static h b = new h();
}

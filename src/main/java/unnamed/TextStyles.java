/*
 * Builds fifteen public g39 constants once, in the static initializer, each by calling g39.a on
 * the same base qm9.a with a different group of five fj9 values. Four of those values go through
 * the locals fontFamily, fontWeight, fontSize and lineHeight, which are overwritten for every
 * group, and one is passed directly. Every call passes the same remaining arguments: 0L second,
 * null fifth, eighth and eleventh, 0 ninth and 16645977 last.
 */
package unnamed;

public abstract class TextStyles {
   /**
    * The fields are declared in the order 1, 10 to 15, then 2 to 9, but the static block assigns
    * them in numeric order, style1 first and style15 last.
    */
   public static final g39 style1;
   public static final g39 style10;
   public static final g39 style11;
   public static final g39 style12;
   public static final g39 style13;
   public static final g39 style14;
   public static final g39 style15;
   public static final g39 style2;
   public static final g39 style3;
   public static final g39 style4;
   public static final g39 style5;
   public static final g39 style6;
   public static final g39 style7;
   public static final g39 style8;
   public static final g39 style9;

   static {
      // Every call below passes this same value as its first argument, so all fifteen styles share
      // qm9.a as their base.
      g39 baseStyle = qm9.a;
      // fj9 fields are read in runs of five. In each group the first goes to fontFamily, the
      // second to lineHeight, the third to fontSize, the fourth straight into the seventh argument
      // and the fifth to fontWeight. For style1 that is a, b, c, d and e.
      k63 fontFamily = fj9.a;
      uw2 fontWeight = fj9.e;
      long fontSize = fj9.c;
      long lineHeight = fj9.b;
      style1 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.d, null, 0, lineHeight, null, 16645977);
      // Because the locals are reused, each group must reassign all four before its call; dropping
      // one assignment would carry the previous style's value into the next style.
      fontFamily = fj9.f;
      fontWeight = fj9.j;
      fontSize = fj9.h;
      lineHeight = fj9.g;
      style2 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.i, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.k;
      fontWeight = fj9.o;
      fontSize = fj9.m;
      lineHeight = fj9.l;
      style3 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.n, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.p;
      fontWeight = fj9.t;
      fontSize = fj9.r;
      lineHeight = fj9.q;
      style4 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.s, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.u;
      fontWeight = fj9.y;
      fontSize = fj9.w;
      lineHeight = fj9.v;
      style5 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.x, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.z;
      fontWeight = fj9.D;
      fontSize = fj9.B;
      lineHeight = fj9.A;
      // style6 uses z, A, B, C and D, so the run continues from lowercase into uppercase names
      // while keeping the same slot order.
      style6 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.C, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.E;
      fontWeight = fj9.I;
      fontSize = fj9.G;
      lineHeight = fj9.F;
      style7 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.H, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.J;
      fontWeight = fj9.N;
      fontSize = fj9.L;
      lineHeight = fj9.K;
      style8 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.M, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.O;
      fontWeight = fj9.S;
      fontSize = fj9.Q;
      lineHeight = fj9.P;
      // style9 uses O for fontFamily, P for lineHeight, Q for fontSize, R as the seventh argument
      // and S for fontWeight.
      style9 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.R, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.T;
      fontWeight = fj9.X;
      fontSize = fj9.V;
      lineHeight = fj9.U;
      style10 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.W, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.Y;
      fontWeight = fj9.c0;
      fontSize = fj9.a0;
      lineHeight = fj9.Z;
      // After Z the names take a numeric suffix: style11 uses Y and Z, then a0, b0 and c0, still
      // in the same slot order.
      style11 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.b0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.d0;
      fontWeight = fj9.h0;
      fontSize = fj9.f0;
      lineHeight = fj9.e0;
      style12 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.g0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.i0;
      fontWeight = fj9.m0;
      fontSize = fj9.k0;
      lineHeight = fj9.j0;
      style13 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.l0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.n0;
      fontWeight = fj9.r0;
      fontSize = fj9.p0;
      lineHeight = fj9.o0;
      style14 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.q0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.s0;
      fontWeight = fj9.w0;
      fontSize = fj9.u0;
      lineHeight = fj9.t0;
      // style15, the last constant assigned, uses s0 through w0 in the same slot order.
      style15 = g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.v0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.x0;
      fontWeight = fj9.B0;
      fontSize = fj9.z0;
      lineHeight = fj9.y0;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.A0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.C0;
      fontWeight = fj9.G0;
      fontSize = fj9.E0;
      lineHeight = fj9.D0;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.F0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.H0;
      fontWeight = fj9.L0;
      fontSize = fj9.J0;
      lineHeight = fj9.I0;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.K0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.M0;
      fontWeight = fj9.Q0;
      fontSize = fj9.O0;
      lineHeight = fj9.N0;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.P0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.R0;
      fontWeight = fj9.V0;
      fontSize = fj9.T0;
      lineHeight = fj9.S0;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.U0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.W0;
      fontWeight = fj9.a1;
      fontSize = fj9.Y0;
      lineHeight = fj9.X0;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.Z0, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.b1;
      fontWeight = fj9.f1;
      fontSize = fj9.d1;
      lineHeight = fj9.c1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.e1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.g1;
      fontWeight = fj9.k1;
      fontSize = fj9.i1;
      lineHeight = fj9.h1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.j1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.l1;
      fontWeight = fj9.p1;
      fontSize = fj9.n1;
      lineHeight = fj9.m1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.o1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.q1;
      fontWeight = fj9.u1;
      fontSize = fj9.s1;
      lineHeight = fj9.r1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.t1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.v1;
      fontWeight = fj9.z1;
      fontSize = fj9.x1;
      lineHeight = fj9.w1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.y1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.A1;
      fontWeight = fj9.E1;
      fontSize = fj9.C1;
      lineHeight = fj9.B1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.D1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.F1;
      fontWeight = fj9.J1;
      fontSize = fj9.H1;
      lineHeight = fj9.G1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.I1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.K1;
      fontWeight = fj9.O1;
      fontSize = fj9.M1;
      lineHeight = fj9.L1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.N1, null, 0, lineHeight, null, 16645977);
      fontFamily = fj9.P1;
      fontWeight = fj9.T1;
      fontSize = fj9.R1;
      lineHeight = fj9.Q1;
      g39.a(baseStyle, 0L, fontSize, fontWeight, null, fontFamily, fj9.S1, null, 0, lineHeight, null, 16645977);
   }
}

package unnamed;

public final class NodeTraversalCallbacks implements as5 {
    @Override
    public final void I(o94 node, long position, qf3 result, int type, boolean flag) {
        node.A(position, result, type, flag);
    }

    @Override
    public final boolean O(qf3 result, o94 node) {
        es5 tail = node.G.d;
        qi5 head = tail.e1(fs5.g(16));
        if (head != null && head.n) {
            // When head.a.n is false, the message is only handed to an3.c and the walk still
            // continues.
            if (!head.a.n) {
                an3.c("visitLocalDescendants called on an unattached node");
            }
            qi5 child = head.a;
            // When child.d lacks bit 0x10, the loop over the chain is never entered; otherwise
            // each node's own c field is tested.
            if ((child.d & 0x10) != 0) {
                for (; child != null; child = child.f) {
                    if ((child.c & 0x10) != 0) {
                        qi5 current = child;
                        nn5 stack = null;
                        while (current != null) {
                            if (current instanceof al6) {
                                if (((al6) current).G0()) {
                                    // On a hit, result.c becomes one less than result.a.b, and
                                    // returning true stops the whole search.
                                    result.c = result.a.b - 1;
                                    return true;
                                }
                            } else if ((current.c & 0x10) != 0 && current instanceof mv1) {
                                qi5 delegate = ((mv1) current).p;
                                int count = 0;
                                // Example with delegates A, B and C, where only A and C have bit
                                // 0x10. A makes count 1 and becomes current. C makes count 2, so A
                                // and then C are pushed, current is cleared, and both are later
                                // taken back through lv1.b.
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x10) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new nn5(new qi5[16], 0);
                                            }
                                            if (current != null) {
                                                stack.b(current);
                                                current = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached after a non-matching al6, a node with nothing to follow, or
                            // a mv1 with zero or several matching delegates; the walk ends when
                            // lv1.b yields null.
                            current = lv1.b(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean S(o94 node) {
        return true;
    }

    /**
     * The same depth-first walk as the inner loop of O, started from one given node and testing V
     * instead of G0. It returns false when nothing matches.
     */
    @Override
    public final boolean b(qi5 current) {
        nn5 stack = null;
        while (current != null) {
            if (current instanceof al6) {
                if (((al6) current).V()) {
                    return true;
                }
            } else if ((current.c & 0x10) != 0 && current instanceof mv1) {
                qi5 delegate = ((mv1) current).p;
                int count = 0;
                for (; delegate != null; delegate = delegate.f) {
                    if ((delegate.c & 0x10) != 0) {
                        if (++count == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new nn5(new qi5[16], 0);
                            }
                            if (current != null) {
                                stack.b(current);
                                current = null;
                            }
                            stack.b(delegate);
                        }
                    }
                }
                // a single matching delegate is visited directly
                if (count == 1) {
                    continue;
                }
            }
            current = lv1.b(stack);
        }
        return false;
    }

    @Override
    public final int l() {
        return 16;
    }
}
